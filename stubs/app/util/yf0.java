// Stands in for Compose's MeasurePolicy type (MainActivity's short name): says which layout a node is.
package app.util;

public class yf0 {
    public final int kind;

    public yf0(int kind) {
        this.kind = kind;
    }
}
