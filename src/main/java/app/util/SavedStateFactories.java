package app.util;

import kotlin.jvm.functions.Function0;

/** The initial values of MainActivity's rememberSaveable states. */
public final class SavedStateFactories {
    /** The permission guide starts shown: its dismissed flag is false. */
    public static final Function0 GUIDE_STATE = () -> hm.v0(Boolean.FALSE);
}
