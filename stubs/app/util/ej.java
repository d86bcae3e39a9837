// Stands in for Compose's Composer interface (MainActivity's short name); ComposerImpl implements it.
package app.util;

public interface ej {
}
