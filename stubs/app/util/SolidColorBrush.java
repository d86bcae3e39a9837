// Stands in for Compose's SolidColor brush; brushes are not drawn.
package app.util;

public class SolidColorBrush {
    public SolidColorBrush(long color) {
    }
}
