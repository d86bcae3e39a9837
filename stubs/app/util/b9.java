// Stands in for Compose's Arrangement.Vertical (MainActivity's short name); arrangement is not applied.
package app.util;

public interface b9 {
}
