package app.util;

/** The unfollow mode's state. */
public enum RunState {
    IDLE, RUNNING, STOPPED
}
