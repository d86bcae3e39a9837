package app.util;

/** The initial values of MainActivity's rememberSaveable states. */
public final class SavedStateFactories {
    /** The permission guide starts shown: its dismissed flag is false. */
    public static final vz GUIDE_STATE = () -> hm.v0(Boolean.FALSE);
}
