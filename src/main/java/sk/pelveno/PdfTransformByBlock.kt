/*
 * Applies one zoom change and one pan in a single transformBy call, with no animation.
 */
package sk.pelveno

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

internal class PdfTransformByBlock(
    val zoomChange: Float,
    val panChange: Offset,
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        scope.transformBy(zoomChange, panChange)
    }
}
