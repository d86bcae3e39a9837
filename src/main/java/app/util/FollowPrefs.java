package app.util;

/** The store as BackgroundTask names it. */
public final class FollowPrefs extends FollowGuardStore {
}
