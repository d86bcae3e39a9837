// Stands in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.util.ContextHolder;
import app.util.DrawReporter;
import app.util.OnBackPressedHelper;
import app.util.SavedStateRegistry;
import app.util.ViewModelStorage;

public class ComponentActivity extends Activity implements LifecycleOwner {
    /** The activity's lifecycle: follows its callbacks and tells LifecycleEventObservers. */
    private final class ActivityLifecycle extends Lifecycle {
        final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike LifecycleRegistry, which skips an observer already added and at once replays
            // the events up to the current state, this list keeps duplicates and tells a new
            // observer nothing until the next event.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void handle(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                // Only LifecycleEventObserver instances hear events here; LifecycleRegistry also
                // calls DefaultLifecycleObserver methods.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(ComponentActivity.this, event);
                }
            }
        }
    }

    private final ActivityLifecycle lifecycle = new ActivityLifecycle();

    /** ComponentActivity's parts that its lifecycle observers (ActivityLifecycleObserver) and back dispatch use. */
    public ContextHolder contextHolder;
    public ViewModelStorage viewModelStore;
    public DrawReporter fullyDrawnReporter;
    public SavedStateRegistry savedStateRegistry;
    public OnBackPressedHelper onBackPressedHelper;

    public ViewModelStorage getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
