// Stands in for Compose's LocalContext: the ComposeView's context.
package app.util;

public class e5 {
    private static final o81 CONTEXT = new o81(null) {
        @Override
        Object read(ComposerImpl composer) {
            return composer.view.getContext();
        }
    };

    public static o81 c() {
        return CONTEXT;
    }
}
