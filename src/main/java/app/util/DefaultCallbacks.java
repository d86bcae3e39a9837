package app.util;

/** The records dialog's default loader: the sessions as MainActivity's recordState holds them. */
public final class DefaultCallbacks {
    public static final Callback EMPTY_RECORDS = FollowGuardStore::getRecordState;
}
