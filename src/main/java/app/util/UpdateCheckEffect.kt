package app.util

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The start-up update check: silent; a newer version goes into updateInfo, which opens the update dialog. */
class UpdateCheckEffect(
    private val previewMode: Boolean,
    private val context: Context,
    private val updateInfo: MutableState<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        if (!previewMode) {
            val update = try {
                withContext(Dispatchers.IO) { AppUpdateHelper.checkUpdate(context) }
            } catch (e: Exception) {
                null
            }
            if (update != null) updateInfo.value = update
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
