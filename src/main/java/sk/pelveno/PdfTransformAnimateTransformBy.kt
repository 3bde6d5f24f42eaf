/*
 * Runs one spring animation inside a transform scope, from the value held in previousValue up to
 * 1f, and hands every frame to a PdfTransformAnimationStep that shares the same Ref.
 */
package sk.pelveno

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal class PdfTransformAnimateTransformBy(
    private val previousValue: Ref.FloatRef,
    private val spec: SpringSpec<Float>,
    private val zoomStep: Float,
    private val targetZoom: Float,
    private val state: PdfTransformState,
    private val panChange: Offset,
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        // Starting from previousValue rather than 0 lets the frames pick up wherever the shared
        // Ref was left; at 1f, the animation starts already at its target.
        val animation = AnimationState(initialValue = previousValue.element)

        animation.animateTo(
            1f,
            spec,
            block = PdfTransformAnimationStep(
                previousValue = previousValue,
                scope = scope,
                zoomStep = zoomStep,
                targetZoom = targetZoom,
                state = state,
                panChange = panChange,
            )
        )
    }
}
