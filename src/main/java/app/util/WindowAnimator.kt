/*
 * Moves a floating window on each animation frame by interpolating its position between the start
 * and end points and applying it through the owner's window manager.
 */
package app.util

import android.animation.ValueAnimator
import android.view.WindowManager
import android.widget.LinearLayout

internal class WindowAnimator(
    private val params: WindowManager.LayoutParams,
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int,
    animator: ValueAnimator,
    private val owner: FloatPanel,
    private val view: LinearLayout,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val factor = animator.animatedValue as Float
        // Example: startX 100, endX 300 and factor 0.25 give x = 150. toInt drops any fractional
        // part.
        params.x = (startX + (endX - startX) * factor).toInt()
        params.y = (startY + (endY - startY) * factor).toInt()
        // A failing update does not escape the listener.
        runCatching {
            owner.windowManager.updateViewLayout(view, params)
        }
    }
}
