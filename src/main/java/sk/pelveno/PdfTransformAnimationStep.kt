/*
 * Applies one animation frame: the animated fraction becomes an absolute zoom and a share of the
 * pan, and both go to transformBy.
 */
package sk.pelveno

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class PdfTransformAnimationStep(
    private val previousValue: Ref.FloatRef,
    private val scope: TransformScope,
    private val zoomStep: Float,
    private val targetZoom: Float,
    private val state: PdfTransformState,
    private val panChange: Offset,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val delta = animationScope.value - previousValue.element

        // Saving the value makes the next frame's delta cover only its own step, so the pan shares
        // add up to panChange times the fraction moved.
        previousValue.element = animationScope.value

        // With targetZoom 3, zoomStep 1 and value 0.5, scale is 2; at a current zoom of 1.5, the
        // relative change passed on is 2 / 1.5 ≈ 1.33.
        val scale = (1f + ((targetZoom - 1) * animationScope.value)) * zoomStep
        scope.transformBy(scale / state.zoom.floatValue, panChange * delta)
    }
}
