/*
 * Suspending block that snaps the animator to 1, then animates it to 0 with the default spec, and
 * returns Unit when both steps finish. The label marks the resume point: 1 after the snap, 2 after
 * the animation.
 */
package app.util

import kotlin.coroutines.Continuation

class FadeAnimationLambda(val animator: FadeAnimator, completion: Continuation<Unit>?) : SuspendLambda(2, completion), ContentBuilder<CoroutineScope?, Continuation<Unit>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FadeAnimationLambda(this.animator, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FadeAnimationLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                val initialTarget = 1.0f
                label = 1
                if (animator.snapTo(initialTarget, this) === suspended) return suspended
            }
            // Resuming after the snap falls through to start the animation to 0, the same path
            // taken when snapTo returns without suspending.
            1 -> CoroutineUtilsKt.throwOnFailure(result)
            2 -> {
                CoroutineUtilsKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val target = 0.0f
        val type = AnimationSpecs.defaultSpec
        label = 2
        // Label 2 is set before this call so a resume after the animation goes straight to the
        // branch that returns Unit.
        result = FadeAnimator.animateTo(animator, target, type, this)
        if (result === suspended) return suspended
        return Unit
    }

    var label: Int = 0
}
