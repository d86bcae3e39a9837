package app.util;

/** One entry of the launch list: the app's label and package, whether it is the current target, and whether it is the clone entry. */
public final class TargetOption {
    public final String label;
    public final String pkg;
    public final boolean selected;
    public final boolean isClone;

    /** defaults is the Kotlin default-argument mask of the caller; the values it stands for are the ones passed. */
    public TargetOption(String label, String pkg, boolean selected, boolean isClone, int defaults) {
        this.label = label;
        this.pkg = pkg;
        this.selected = selected;
        this.isClone = isClone;
    }
}
