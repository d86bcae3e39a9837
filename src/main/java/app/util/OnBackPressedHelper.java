/*
 * Routes back presses to the most recently added enabled callback, or to a fallback runnable when
 * none is enabled. It keeps a platform back callback registered with the dispatcher only while
 * some callback is enabled. On API 33 that platform callback wraps one function; on 34 and later
 * it is built from four handlers. The methods share the enabled and registered flags, and
 * updateDispatcher does nothing until dispatcher is set.
 */
package app.util;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedHelper {

    public final Runnable fallbackAction;
    /**
     * A callback chosen in advance; handleBackPress uses it for one press and then clears it.
     */
    public BackCallback enabledCallback;
    public final CallbackList callbacks;
    public OnBackInvokedDispatcher dispatcher;
    public OnBackInvokedCallback onBackCallback;
    public boolean registered;
    public boolean enabled;

    public OnBackPressedHelper(Runnable fallbackAction) {

        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackList();

        if (Build.VERSION.SDK_INT >= 33) {

            // Below API 33 no platform callback is created, so updateDispatcher has nothing to
            // register.
            this.onBackCallback = Build.VERSION.SDK_INT >= 34 ? Api34Callbacks.INSTANCE.createCallback(
                new BackAction(this, 0),
                new BackAction(this, 1),
                new BackFunction(this, 0),
                new BackFunction(this, 1)
            ) : Api33Callbacks.INSTANCE.createCallback(
                new BackFunction(this, 2)
            );

        }

    }

    public final void handleBackPress() {
        BackCallback callback = this.enabledCallback;
        if (callback == null) {
            List callbackList = this.callbacks;
            // Walks from the end, so with A enabled, B disabled and C enabled, C is chosen.
            ListIterator listIterator = callbackList.listIterator(callbackList.size());
            while (true) {
                Object candidate;
                if (listIterator.hasPrevious()) {
                    candidate = listIterator.previous();
                    if (!((BackCallback) candidate).enabled) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                callback = (BackCallback) candidate;
                break;
            }
        }
        // Cleared before the callback runs, so a preset callback serves at most one press.
        this.enabledCallback = null;
        if (callback != null) {
            callback.owner.onBack(callback);
            return;
        }
        Runnable runnable = this.fallbackAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void updateDispatcher(boolean shouldRegister) {
        OnBackInvokedDispatcher invoker = this.dispatcher;
        if (invoker != null) {
            OnBackInvokedCallback callback = this.onBackCallback;
            if (callback != null) {
                Api33Callbacks change = Api33Callbacks.INSTANCE;
                // Registers with priority 0 only on the false-to-true change and unregisters only
                // on true-to-false, so repeated calls never register twice.
                if (shouldRegister && !this.registered) {
                    change.register(invoker, 0, callback);
                    this.registered = true;
                    return;
                } else if (!shouldRegister && this.registered) {
                    change.unregister(invoker, callback);
                    this.registered = false;
                }
            }
        }
    }

    public final void updateEnabledState() {
        boolean wasEnabled = this.enabled;
        CallbackList callbackList = this.callbacks;
        boolean anyEnabled = false;
        // An empty list leaves anyEnabled false.
        if (!(callbackList instanceof Collection) || !callbackList.isEmpty()) {
            Iterator iterator = callbackList.iterator();
            while (iterator.hasNext()) {
                if (((BackCallback) iterator.next()).enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.enabled = anyEnabled;
        // The dispatcher is updated only when the combined enabled state flips.
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            updateDispatcher(anyEnabled);
        }
    }

}
