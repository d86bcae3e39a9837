/*
 * Interface whose one default method, provideDefault, returns null unless overridden.
 */
package app.util;

public interface DefaultProvider {

    default Object provideDefault() {
        return null;
    }
}
