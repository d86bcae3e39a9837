package app.util;

import kotlin.jvm.functions.Function0;

/** The records dialog's default loader: the sessions as MainActivity's recordState holds them. */
public final class DefaultCallbacks {
    public static final Function0 EMPTY_RECORDS = FollowGuardStore::getRecordState;
}
