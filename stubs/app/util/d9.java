// Stands in for Compose's Arrangement.Horizontal (MainActivity's short name); arrangement is not applied.
package app.util;

public interface d9 {
}
