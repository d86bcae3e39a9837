// Stands in for one of ComposeDefaults' merged supertypes: an item lookup.
package app.util;

public interface Listable {
    Object getItem(int index);
}
