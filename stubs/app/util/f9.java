// Stands in for Compose's Arrangement.HorizontalOrVertical (MainActivity's short name).
package app.util;

public interface f9 extends b9, d9 {
}
