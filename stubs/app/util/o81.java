// Stands in for Compose's ProvidableCompositionLocal: nothing is provided, so each local reads its default.
package app.util;

public class o81 {
    private final Object defaultValue;

    public o81(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Always gives the default, unlike Compose, which reads provided values.
     */
    Object read(ComposerImpl composer) {
        return defaultValue;
    }
}
