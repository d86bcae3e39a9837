/*
 * Reacts to activity lifecycle events in one of four ways, chosen by the kind given to the
 * constructor, and all of them act on the same activity. Kind 0 cancels pending input on the decor
 * view at stop. Kind 1 tears down view models and the fully-drawn reporter at destroy. Kind 2
 * restores or creates the view model store and registers itself with the saved-state registry. Any
 * other kind hooks the back dispatcher at create on API 33 and later. Events a branch does not
 * match are ignored.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ActivityLifecycleObserver implements LifecycleEventListener {

    /**
     * Selects the branch in onStateChanged: values 0 to 2 each have their own case, and every
     * other value falls to the back-dispatcher case.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {


        View view = null;
        ComponentActivity a = null;

        switch (kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window coordinator = this.activity.getWindow();
                    if (coordinator != null) {
                        // peekDecorView returns null when no decor view exists yet, so stopping
                        // never forces one to be created just to cancel input.
                        view = coordinator.peekDecorView();
                    }
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                return;
            case 1:
                if (event == LifecycleEvent.ON_DESTROY) {
                    // The context is dropped on every destroy, including one caused by a
                    // configuration change.
                    this.activity.contextHolder.context = null;
                    // On a configuration change the store is kept so the next instance can pick it
                    // up through the last non-configuration instance (see kind 2). Closing
                    // therefore happens only on a real finish.
                    if (!this.activity.isChangingConfigurations()) {
                        ViewModelStorage store = this.activity.getViewModelStore();
                        for (StoredViewModel viewModel : store.map.values()) {
                            HashMap map = viewModel.tags;
                            if (map != null) {
                                // Each view model's tag map and closeable set are locked while
                                // their entries are closed. A failing close becomes a
                                // RuntimeException and ends the loop, so the remaining entries and
                                // the store are left as they are.
                                synchronized (map) {
                                    for (Object closeable :  viewModel.tags.values()) {
                                        if (closeable instanceof Closeable) {
                                            try {
                                                ((Closeable) closeable).close();
                                            } catch (IOException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                }
                            }
                            LinkedHashSet closeables = viewModel.closeables;
                            if (closeables != null) {
                                synchronized (closeables) {
                                    for (Closeable closeable : viewModel.closeables) {
                                        if (closeable instanceof Closeable) {
                                            try {
                                                closeable.close();
                                            } catch (IOException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                }
                                viewModel.closeables.clear();
                            }
                        }
                        // Empties the store only after every view model in it has been closed.
                        store.map.clear();
                    }
                    DrawReporter fullyDrawnReporter = this.activity.fullyDrawnReporter;
                    Activity reportActivity = fullyDrawnReporter.reportActivity;
                    // Detaches the reporter both as a posted callback and as a draw listener, on
                    // every destroy.
                    reportActivity.getWindow().getDecorView().removeCallbacks(fullyDrawnReporter);
                    reportActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(fullyDrawnReporter);
                }
                return;
            case 2:
                a = this.activity;
                // A store carried over from the previous instance is preferred; a fresh one is
                // created only when neither the field nor the carried state has one.
                if (a.viewModelStore == null) {
                    NonConfigurationState o = (NonConfigurationState) a.getLastNonConfigurationInstance();
                    if (o != null) {
                        a.viewModelStore = o.viewModelStore;
                    }
                }
                if (a.viewModelStore == null) {
                    a.viewModelStore = new ViewModelStorage();
                }
                // This branch does not check the event, so it runs for whatever event is
                // delivered.
                a.savedStateRegistry.register(this);
                return;
            default:
                // Back handling through the platform dispatcher needs API 33, and it is set up
                // once, at create.
                if (event != LifecycleEvent.ON_CREATE || Build.VERSION.SDK_INT < 33) {
                    return;
                }
                OnBackPressedHelper onBackPressedHelper = this.activity.onBackPressedHelper;
                OnBackInvokedDispatcher invoker = BackDispatcherHelper.getOnBackInvokedDispatcher((ComponentActivity) lifecycleOwner);
                onBackPressedHelper.dispatcher = invoker;
                // Registers or unregisters the platform callback according to whether any back
                // callback is enabled right now.
                onBackPressedHelper.updateDispatcher(onBackPressedHelper.enabled);
                return;
        }
    }

}
