/*
 * Moves a page's progress from its current value to 1 on a linear tween, then reports completion;
 * a paused call returns without animating.
 */
package sk.o2.mojeo2.wrapped

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animatePageProgress(
    skipAnimation: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
) {
    if (skipAnimation) return

    // Scales the 8000 ms to what remains, so resuming at 0.25 takes 6000 ms; at 1 or more the
    // scale falls back to 1.
    val durationScale = (1f - progress.value).takeIf { it > 0f } ?: 1f
    progress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = (8000 * durationScale).toInt(),
            easing = LinearEasing,
        ),
    )
    // Reached only if animateTo completes; a cancelled coroutine throws out before this line.
    onFinished()
}
