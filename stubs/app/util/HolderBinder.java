// Stands in for one of ComposeDefaults' merged supertypes: binds a holder.
package app.util;

public interface HolderBinder {
    void onBind(Holder holder);
}
