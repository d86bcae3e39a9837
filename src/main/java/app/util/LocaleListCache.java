/*
 * Caches a LocaleListValue built from the platform default locale list and rebuilds it only when
 * LocaleList.getDefault() returns a different object. Reading and rebuilding both happen under
 * lock, so callers always see a matching pair of source list and cached value.
 */
package app.util;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleListCache {
    public LocaleList lastLocaleList;
    public LocaleListValue cachedLocales;
    public final LockObject lock = new LockObject(0);

    /** Rebuilds the cached value only when the default locale list object changed. */
    public final LocaleListValue getCachedLocales() {
        LocaleList currentList = LocaleList.getDefault();
        LocaleListValue cached;
        synchronized (lock) {
            cached = this.cachedLocales;
            // This is a reference comparison, so an equal but newly created LocaleList object
            // still triggers a rebuild.
            if (cached == null || currentList != lastLocaleList) {
                int size = currentList.size();
                ArrayList locales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    locales.add(new LocaleValue(new PlatformLocale(currentList.get(i))));
                }
                LocaleListValue value = new LocaleListValue(locales);
                lastLocaleList = currentList;
                this.cachedLocales = value;
                return value;
            }
        }
        return cached;
    }
}
