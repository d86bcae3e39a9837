/*
 * Holds a context that other threads can read (volatile) and a copy-on-write listener set.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {

    public volatile Context context;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

}
