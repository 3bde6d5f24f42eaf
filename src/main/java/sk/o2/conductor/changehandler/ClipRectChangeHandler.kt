/*
 * Animates screen changes by revealing the incoming view from a thin strip at its bottom while it
 * slides up, and by dimming the outgoing view and nudging it up. getAnimator chooses which view
 * gets the enter animators and which gets the exit animators. On pop, the same two builders run
 * with reverse set: the view that entered collapses back into the strip, and the covered view
 * brightens and slides down. All animators play together in one AnimatorSet, and resetFromView
 * clears the clip, foreground and translation they leave behind.
 */
package sk.o2.conductor.changehandler

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import sk.o2.base.android.resolveAttrData

class ClipRectChangeHandler : AnimatorChangeHandler() {
    override fun getAnimator(
            container: ViewGroup,
            from: View?,
            to: View?,
            isPush: Boolean,
            toAddedToContainer: Boolean
    ): Animator {
        return AnimatorSet().apply {
            // Set on the AnimatorSet, so every child animator runs for 425 ms.
            duration = 425

            if (isPush) {
                to?.let { createEnterAnimators(it, this, reverse = false) }
                from?.let { createExitAnimators(it, this, reverse = false) }
            } else {
                // On pop, the leaving view is the one that entered on push, so it gets the enter
                // animators played backwards.
                from?.let { createEnterAnimators(it, this, reverse = true) }
                to?.let { createExitAnimators(it, this, reverse = true) }
            }
        }
    }

    override fun resetFromView(from: View) {
        from.foreground = null
        from.clipBounds = null
        from.translationY = 0f
    }

    override fun removesFromViewOnPush(): Boolean {
        return true
    }

    companion object {
        private fun createEnterAnimators(view: View, set: AnimatorSet, reverse: Boolean) {
            val visibleRect = Rect()
            // If no part of the view is visible, it gets no enter animators at all.
            if (!view.getLocalVisibleRect(visibleRect)) return

            // Example: a visible rect 2000 px tall gives a start top of 1918, an 82 px strip at
            // the bottom that widens to the full rect.
            val startRect = Rect(visibleRect).apply { top = (0.959f * bottom).toInt() }
            val endRect = Rect(visibleRect)
            val r1 = if (reverse) endRect else startRect
            val r2 = if (reverse) startRect else endRect

            // The evaluator writes each frame into visibleRect and returns it, so clipBounds is
            // handed that same reused Rect on every update.
            ValueAnimator.ofObject(RectEvaluator(visibleRect), r1, r2).apply {
                interpolator = AnimationUtils.loadInterpolator(view.context, 2131427334)
                addUpdateListener { view.clipBounds = it.animatedValue as Rect }
                set.play(this)
            }

            // This uses the same fraction as the clip strip: at height 2000 the view starts 82 px
            // lower and settles at 0.
            val h = 0.041f * view.height
            val t1 = if (reverse) 0f else h
            val t2 = if (reverse) h else 0f
            ObjectAnimator
                    .ofFloat(view, View.TRANSLATION_Y, t1, t2)
                    .apply {
                        interpolator = fastOutSlowInInterpolator
                        // Without a background, views underneath would show through this view
                        // inside the clip. The theme's windowBackground is set for the run and
                        // removed when the whole set ends, and the listener removes itself so it
                        // fires once.
                        if (view.background == null) {
                            view.setBackgroundColor(view.context.resolveAttrData(android.R.attr.windowBackground))

                            set.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    set.removeListener(this)
                                    view.background = null
                                }
                            })
                        }
                        set.play(this)
                    }
        }

        private fun createExitAnimators(view: View, set: AnimatorSet, reverse: Boolean) {
            val foreground = ColorDrawable(view.context.getColor(2131034154))
            view.foreground = foreground

            // On push, foreground alpha runs 0 to 255 and dims the covered view; on pop it runs
            // 255 to 0.
            val a1 = if (reverse) 255 else 0
            val a2 = if (reverse) 0 else 255
            ValueAnimator.ofInt(a1, a2).apply {
                interpolator = linearInterpolator
                addUpdateListener { foreground.alpha = it.animatedValue as Int }
                set.play(this)
            }

            // At height 2000 the covered view moves to -40 px on push and back to 0 on pop.
            val h = -0.02f * view.height
            val t1 = if (reverse) h else 0f
            val t2 = if (reverse) 0f else h
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, t1, t2).apply {
                interpolator = fastOutSlowInInterpolator
                set.play(this)
            }
        }
    }
}
