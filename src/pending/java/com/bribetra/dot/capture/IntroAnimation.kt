/*
 * Plays a two-phase intro on the view holder's fragment. First the eye placeholders are shown and
 * their animators started. After a one-second suspension, the preview and eyes zoom and shift
 * together while the face placeholder scales and moves by a larger factor. All motion is derived
 * from the smaller preview dimension. Both animator sets last 1300 ms and start back to back, and
 * only the first carries the end listener.
 */
package com.bribetra.dot.capture

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.delay

class IntroAnimation(
        val host: MagnifEyeViewHolder
) {

    /**
     * Shows the eye placeholders, waits a second, then scales and translates the preview,
     * the eye placeholders and the face placeholder.
     */
    suspend fun play() {
        host.fragment.eyePlaceholder.firstEye.visibility = View.VISIBLE
        host.firstLazy.value.start()
        host.fragment.eyePlaceholder.secondEye.visibility = View.VISIBLE
        host.secondLazy.value.start()
        // This suspends the coroutine instead of blocking its thread, so cancelling the caller
        // during the wait means the zoom never starts.
        delay(1000)

        // Example: a 1080×1920 preview gives size 820.8, translationX ≈ 94.4 and translationY ≈
        // 28.7.
        val size = minOf(host.fragment.previewView.width, host.fragment.previewView.height) * 0.76F
        val translationX: Float = size * 0.115F
        val translationY: Float = size * 0.035F

        val animatorSet = AnimatorSet()
        // The preview's translation is multiplied by its own 1.5 scale, while the eyes move only
        // by the unscaled offset.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(host.fragment.previewView, View.SCALE_X, 1.0F, 1.5F),
                ObjectAnimator.ofFloat(host.fragment.previewView, View.SCALE_Y, 1.0F, 1.5F),
                ObjectAnimator.ofFloat(host.fragment.previewView, View.TRANSLATION_X, 0F, 1.5F * translationX),
                ObjectAnimator.ofFloat(host.fragment.previewView, View.TRANSLATION_Y, 0F, 1.5F * translationY),
                ObjectAnimator.ofFloat(host.fragment.eyePlaceholder.firstEye, View.TRANSLATION_X, 0F, translationX),
                ObjectAnimator.ofFloat(host.fragment.eyePlaceholder.firstEye, View.TRANSLATION_Y, 0F, translationY),
                ObjectAnimator.ofFloat(host.fragment.eyePlaceholder.secondEye, View.TRANSLATION_X, 0F, translationX),
                ObjectAnimator.ofFloat(host.fragment.eyePlaceholder.secondEye, View.TRANSLATION_Y, 0F, translationY))
        animatorSet.duration = 1300
        animatorSet.addListener(AnimationEndListener2(host))
        animatorSet.start()

        val placeholderView = host.fragment.facePlaceholder.placeholder

        // With the example above, the face placeholder moves about 249.2 horizontally and 75.8
        // vertically while its scale grows 2.64 times.
        val scaleValue = 2.6399999F
        val translationXValue = translationX * scaleValue
        val translationYValue = translationY * scaleValue
        val animatorSetScale = AnimatorSet()

        val scale = placeholderView.detection.scale
        val scaleAnimator = ValueAnimator.ofFloat(scale, scale * scaleValue).apply {
            // Each animator gets its own listener index, 0, 1 and 2, paired with the scale, x and
            // y value it animates.
            addUpdateListener(PlaceholderAnimations.UpdateListener(placeholderView, 0))
        }
        animatorSetScale.playTogether(scaleAnimator)

        val startX = placeholderView.detection.point.x
        val translateXAnimator = ValueAnimator.ofFloat(startX, startX + translationXValue).apply {
            addUpdateListener(PlaceholderAnimations.UpdateListener(placeholderView, 1))
        }

        // Repeated playTogether calls add to the same set, so scale, x and y all run at once.
        animatorSetScale.playTogether(translateXAnimator)

        val startY = placeholderView.detection.point.y
        val translateYAnimator = ValueAnimator.ofFloat(startY, startY + translationYValue).apply {
            addUpdateListener(PlaceholderAnimations.UpdateListener(placeholderView, 2))
        }

        animatorSetScale.playTogether(translateYAnimator)
        // The set's duration overrides each child animator's duration, so it must be set before
        // start.
        animatorSetScale.duration = 1300
        animatorSetScale.start()
    }
}
