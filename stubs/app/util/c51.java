// Stands in for Compose's SkippableUpdater: gives the modifier materializer the composer.
package app.util;

public class c51 {
    public final ComposerImpl composer;

    public c51(ej composer) {
        this.composer = (ComposerImpl) composer;
    }

    public static c51 a(ej composer) {
        return new c51(composer);
    }
}
