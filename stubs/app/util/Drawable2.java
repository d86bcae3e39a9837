// Stands in for one of ComposeDefaults' merged supertypes: binds a holder.
package app.util;

public interface Drawable2 {
    void onBind(Holder holder);
}
