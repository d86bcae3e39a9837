// Stands in for one of ComposeDefaults' merged supertypes: a cancel.
package app.util;

public interface CancelHandle {
    void cancel();
}
