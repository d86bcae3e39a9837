// Stands in for Compose's Alignment (two-dimensional); alignment is not applied.
package app.util;

public class BoxAlignment {
}
