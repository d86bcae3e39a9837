// Stands in for androidx.activity's and lifecycle-viewmodel's parts ComponentActivity's observers and OnBackPressedDispatcher use (view-model store, fully-drawn reporter, back callbacks, API 33/34 back-invoked callbacks).
package app.util

import android.app.Activity
import android.view.ViewTreeObserver
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

interface LifecycleEventListener : LifecycleEventObserver

object LifecycleEvent {
    @JvmField val ON_CREATE = Lifecycle.Event.ON_CREATE
    @JvmField val ON_STOP = Lifecycle.Event.ON_STOP
    @JvmField val ON_DESTROY = Lifecycle.Event.ON_DESTROY
}

class StoredViewModel(@JvmField val tags: HashMap<String, Any?>?, @JvmField val closeables: LinkedHashSet<java.io.Closeable>?)

class ViewModelStorage {
    @JvmField val map = HashMap<String, StoredViewModel>()
}

class NonConfigurationState(@JvmField val viewModelStore: ViewModelStorage?)

abstract class DrawReporter(@JvmField val reportActivity: Activity) : Runnable, ViewTreeObserver.OnDrawListener

interface SavedStateRegistry {
    fun register(observer: Any)
}

object BackDispatcherHelper {
    @JvmStatic fun getOnBackInvokedDispatcher(activity: ComponentActivity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
}

class BackCallback(@JvmField var enabled: Boolean, @JvmField val owner: Owner) {
    fun interface Owner {
        fun onBack(callback: BackCallback)
    }
}

class CallbackList : ArrayList<BackCallback>()

class BackAction(helper: OnBackPressedHelper, kind: Int)

class BackFunction(helper: OnBackPressedHelper, kind: Int)

object Api33Callbacks {
    /**
     * The callback does nothing and never calls onBack, where androidx.activity's invokes it.
     */
    fun createCallback(onBack: BackFunction) = OnBackInvokedCallback {}

    fun register(dispatcher: OnBackInvokedDispatcher, priority: Int, callback: OnBackInvokedCallback) =
        dispatcher.registerOnBackInvokedCallback(priority, callback)

    fun unregister(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) =
        dispatcher.unregisterOnBackInvokedCallback(callback)
}

object Api34Callbacks {
    /**
     * A plain no-op OnBackInvokedCallback, where androidx.activity returns an
     * OnBackAnimationCallback that calls all four.
     */
    fun createCallback(onStarted: BackAction, onProgressed: BackAction, onBack: BackFunction, onCancel: BackFunction) =
        OnBackInvokedCallback {}
}
