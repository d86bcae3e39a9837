// Stands in for one of ComposeDefaults' merged supertypes (no member is called).
package app.util;

public interface Measured {
}
