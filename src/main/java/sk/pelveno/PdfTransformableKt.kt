/*
 * Suspending helpers that move a PdfTransformState or a pair of scroll states. Zoom and pan
 * changes run inside transform at UserInput priority. Flings run inside scroll at Default priority
 * with the tracked velocity's sign flipped, and drags pan by the negated distance along one axis.
 */
package sk.pelveno

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.panBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref

// Double tap steps the zoom up to 1.75, then up to the maximum, then back to 1.
internal suspend fun animateDoubleTapZoom(
    state: PdfTransformState,
    offset: Offset,
    pivot: Offset,
) {
    val currentZoom = state.zoom.floatValue
    val targetZoom =
        when {
            currentZoom < 1.75f -> 1.75f
            currentZoom < state.maxZoom -> state.maxZoom
            else -> 1f
        }
    // For example, zoom 1 gives a target of 1.75 and a change of 1.75, and a pivot of (100, 100)
    // with an offset of (20, 20) then pans by (140, 140); at or above maxZoom the change is 1 /
    // currentZoom.
    val zoomChange = targetZoom / currentZoom
    val panChange = (pivot - offset) * zoomChange
    state.animateTransformBy(zoomChange, panChange)
}

/**
 * Cancels any scroll or fling running on this state, such as one started by flingY.
 */
internal suspend fun stopVerticalScroll(scrollState: ScrollableState) {
    scrollState.stopScroll()
}

internal suspend fun stopHorizontalScroll(scrollState: ScrollableState) {
    scrollState.stopScroll()
}

private suspend fun ScrollScope.flingNegatedY(
    flingBehavior: FlingBehavior,
    velocityTrackerVelocity: Velocity,
) {
    with(flingBehavior) { performFling(-velocityTrackerVelocity.y) }
}

private suspend fun ScrollScope.flingNegatedX(
    flingBehavior: FlingBehavior,
    velocityTrackerVelocity: Velocity,
) {
    with(flingBehavior) { performFling(-velocityTrackerVelocity.x) }
}

internal suspend fun ScrollableState.flingX(
    behavior: FlingBehavior,
    velocityTrackerVelocity: Velocity,
) {
    // Because the fling runs inside scroll, a later scroll or stopScroll on this state cancels it.
    scroll(MutatePriority.Default) {
        flingNegatedX(behavior, velocityTrackerVelocity)
    }
}

internal suspend fun ScrollableState.flingY(
    behavior: FlingBehavior,
    velocityTrackerVelocity: Velocity,
) {
    scroll(MutatePriority.Default) {
        flingNegatedY(behavior, velocityTrackerVelocity)
    }
}

internal suspend fun PdfTransformState.transformZoomAt(
    zoomChangeAfterPan: Float,
    centroidAfterPan: Offset,
) {
    transformBy(zoomChangeAfterPan, centroidAfterPan)
}

internal suspend fun PdfTransformState.transformBy(zoomChange: Float, panChange: Offset) {
    transform(MutatePriority.UserInput, PdfTransformByBlock(zoomChange, panChange))
}

// Springs from the current zoom to zoomChange times it, panning by panChange along the way.
internal suspend fun PdfTransformState.animateTransformBy(zoomChange: Float, panChange: Offset) {
    // Low stiffness gives a slow, soft zoom; the block starts from the zoom read here and a fresh
    // FloatRef holding 0f.
    val spec = SpringSpec<Float>(stiffness = Spring.StiffnessLow)
    transform(
        MutatePriority.UserInput,
        PdfTransformAnimateTransformBy(Ref.FloatRef(), spec, zoom.floatValue, zoomChange, this, panChange),
    )
}

internal suspend fun PdfTransformState.dragVertical(totalDiff: Float) {
    // The distance is negated, so a totalDiff of 30 pans by (0, -30); dragHorizontal below does
    // the same on x.
    panBy(Offset(0f, -totalDiff))
}

internal suspend fun PdfTransformState.dragHorizontal(totalDiff: Float) {
    panBy(Offset(-totalDiff, 0f))
}
