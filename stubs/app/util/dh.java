// Stands in for Compose's ColumnScopeInstance (MainActivity's short name).
package app.util;

public class dh {
    public static final dh a = new dh();
}
