/*
 * Fades the incoming view in and the outgoing view out together, over 225 ms, with one shared
 * interpolator.
 */
package sk.o2.conductor.changehandler

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class CrossFadeChangeHandler : AnimatorChangeHandler() {
    override fun getAnimator(
            container: ViewGroup,
            from: View?,
            to: View?,
            isPush: Boolean,
            toAddedToContainer: Boolean
    ): Animator {
        return AnimatorSet().apply {
            duration = 225
            interpolator = fastOutSlowInInterpolator

            to?.apply {
                // A view that is already in the container keeps its current alpha as the start
                // value, so an interrupted fade continues without a jump.
                val initialAlpha = if (toAddedToContainer) 0f else this.alpha
                play(ObjectAnimator.ofFloat(to, View.ALPHA, initialAlpha, 1f))
            }

            from?.apply {
                // The from view fades to 0 unless this is a push and the handler keeps it on push.
                // A single-value ofFloat starts at the view's current alpha.
                val targetAlpha = isPush && !removesFromViewOnPush()
                if (!targetAlpha) {
                    play(ObjectAnimator.ofFloat(from, View.ALPHA, 0f))
                }
            }
        }
    }

    /**
     * Restores full opacity so a reused from view is not left invisible.
     */
    override fun resetFromView(from: View) {
        from.alpha = 1f
    }
}
