// Stands in for the class of Compose's Composer.Empty marker, as ComposeDefaults builds it (the one marker every composer uses).
package app.util;

public class EmptyMarker extends EmptyValue {
    public EmptyMarker(int kind) {
    }
}
