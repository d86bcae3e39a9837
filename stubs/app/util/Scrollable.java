// Stands in for one of ComposeDefaults' merged supertypes: an index lookup.
package app.util;

public interface Scrollable {
    int indexOf(Object item);
}
