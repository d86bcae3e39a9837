/*
 * WeakReference subclass that adds no behavior and holds its referent weakly.
 */
package app.util;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

    public WeakRef(Object object) {
        super(object);
    }

}
