package app.util

import android.os.Handler
import androidx.compose.runtime.MutableState

/** The download progress the update dialog shows: a percent, or null when no download runs. */
typealias ProgressState = MutableState<Any?>

/** Posts each percent to [state] on [handler]'s thread; kind 0 is the only form the code uses. */
class ProgressReporter(private val handler: Handler, kind: Int, private val state: ProgressState) {
    fun report(percent: Int) {
        handler.post { state.value = percent }
    }
}
