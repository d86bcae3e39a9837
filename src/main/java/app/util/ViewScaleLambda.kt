/*
 * Suspending block that halves the input's packed size, stores a clamped result as the host's show
 * state, and then runs a ScaleBlock built from a ViewLoop, a ViewHandler and a ConfigKey. create
 * saves the argument in input, which branch 0 reads. Label 1 is set first, so a resume after
 * runScaled only rethrows failures and returns Unit.
 */
package app.util

import kotlin.coroutines.Continuation

/**
 * Coroutine body that sets the host's state from half the input's packed size and runs a [ScaleBlock].
 */
class ViewScaleLambda(val host: ViewScaler, completion: Continuation<Unit>?) : SuspendLambda(2, completion), ContentBuilder<SyncSource?, Continuation<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ViewScaleLambda(this.host, completion as Continuation<Unit>)
        lambda.input = value
        return lambda
    }

    override fun invoke(p1: SyncSource?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ViewScaleLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                val host = input as SyncSource?
                label = 1
                val viewHost = this.host as ViewHost
                val dimension = (host as RefreshSource).packedSize
                // The size packs width in the high 32 bits and height in the low 32 bits.
                val hostWidth = (dimension shr 32).toInt() / 2
                val hostHeight = (dimension and 0xffffffffL).toInt() / 2
                val viewRef = CoroutineUtilsKt.packInts(hostWidth, hostHeight)
                // The packed half-size is split with the same high/low layout before clampSize,
                // and the result replaces the host's show state before scaling starts.
                viewHost.state.show = CollectionUtilsKt.clampSize((viewRef shr 32).toInt(), (viewRef and 0xffffffffL).toInt())
                val scaleInitBlock = ViewLoop(viewHost, null)
                val scaleContentBlock = ViewHandler(4, viewHost)
                val scaleFinalizeBlock = ConfigKey(host)
                val scaleBlock = ScaleBlock(host, scaleInitBlock, scaleContentBlock, scaleFinalizeBlock, null)
                val res = CollectionUtilsKt.runScaled(scaleBlock, this)
                if (res === suspended) return suspended
                return unit
            }
            1 -> CoroutineUtilsKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    var label: Int = 0
    var input: Any? = null
}
