// Stands in for the owners that the app's suspend snippets (scale, sync, refresh, delay, dispatch, ticker, pager scroll) call; no job reaches them.
package app.util

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

interface Ticker {
    fun tick(value: Any?, continuation: Continuation<*>): Any?
}

interface Scheduler {
    val ticker: Ticker
}

/** A key that is awaited, or handed to a setting's writer. */
open class ConfigKey(source: SyncSource?) {
    open fun await(continuation: Continuation<*>): Any? = Unit
}

class DelayMillis(val millis: Long)

interface DelayConfig {
    val millis: Long
}

interface CompletionCallback

interface SyncSource

interface SyncOptions

class ChannelSyncBlock(source: SyncSource, options: SyncOptions, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

interface RefreshSource : SyncSource {
    val packedSize: Long

    suspend fun onRefresh(source: RefreshSource)
}

interface ViewScaler

interface ScaleState {
    var show: Long
}

interface ViewHost : ViewScaler {
    val state: ScaleState
}

class ViewLoop(host: ViewHost, completion: Continuation<*>?)

class ViewHandler(arity: Int, host: ViewHost)

class ScaleBlock(host: SyncSource?, init: ViewLoop, content: ViewHandler, finalize: ConfigKey, completion: Continuation<*>?)

interface Scroller {
    suspend fun stop()
}

interface StartableTask {
    suspend fun start()
}

enum class ScrollPriority { Default }

/** The scroll scope a scroll block runs in; the relay hands it on. */
interface DelegateScope

interface DelegatingScope {
    var delegate: DelegateScope
}

interface ScrollableState {
    val isScrollInProgress: Boolean

    fun dispatchRawDelta(delta: Float): Float

    suspend fun scroll(priority: ScrollPriority, block: LoadPageBlock)
}

class LoadPageBlock(state: ScrollableState, page: Int, pageOffset: Int, completion: Continuation<*>?)

interface PageHost {
    val state: ScrollableState
}

object LayoutUtils {
    @JvmStatic
    fun measureWith(scope: Any?, delta: Float, block: Any?, continuation: app.util.Continuation): Any? = null
}

abstract class IndexedBase(value: Int)

interface ResultSource

interface StateHolder : MutableState<Any?>
