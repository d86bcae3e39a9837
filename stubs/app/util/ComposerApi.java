// Stands in for Compose's Composer interface under ComposeDefaults' name.
package app.util;

public interface ComposerApi extends Composer {
}
