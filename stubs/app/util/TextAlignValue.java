// Stands in for Compose's TextAlign; alignment is not applied.
package app.util;

public class TextAlignValue {
    public TextAlignValue(int value) {
    }
}
