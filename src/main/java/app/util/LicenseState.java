package app.util;

/** In the order MainActivity's badge reads the ordinals. */
public enum LicenseState {
    NONE, TRIAL, TRIAL_EXPIRED, ACTIVE, EXPIRED, REVOKED
}
