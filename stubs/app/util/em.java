// Stands in for Compose's CornerBasedShape.
package app.util;

public class em extends PlainShape {
}
