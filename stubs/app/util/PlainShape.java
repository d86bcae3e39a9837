// Stands in for Compose's Shape (RectangleShape); shapes are not drawn.
package app.util;

public class PlainShape {
}
