/*
 * Holds two draw callbacks picked by kind, sharing two Long slots and two untyped slots. Kind 0
 * draws the scope's content and then calls DrawScope.I1 with a brush, the two Longs (topLeft and
 * size in the constructor) and a draw style, returning Unit. Kind 1 converts fixed Dp sizes to
 * pixels in a CacheDrawScope, builds a dashed PathEffect, and returns what cacheDrawScope.f gives
 * back for a TierConnectorDrawer.
 */
package androidx.compose.foundation

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import sk.o2.mojeo2.bundling.uicomponents.composables.BorderWidth
import sk.o2.mojeo2.bundling.uicomponents.composables.GapSize
import sk.o2.mojeo2.bundling.uicomponents.composables.StrokeWidth
import sk.o2.mojeo2.bundling.uicomponents.composables.TierAvatarSize
import sk.o2.mojeo2.bundling.uicomponents.composables.TierConnectorDrawer

/**
 * The constructor is private, so kind can only be 0 or 1, set by the two secondary constructors
 * below.
 */
class BorderDrawLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val firstValue: Long,
    val secondValue: Long,
    val extra: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val brush = subject as Brush?
                val drawStyle = extra as DrawStyle
                // The content is drawn first, and the call after it receives the brush with both
                // packed Longs unchanged.
                val contentDrawScope = p1 as ContentDrawScope
                contentDrawScope.drawContent()
                DrawScope.I1(contentDrawScope, brush, firstValue, secondValue, 0f, drawStyle, null, 0, 104)
                Unit
            }
            else -> {
                // The list and map are passed straight to TierConnectorDrawer without being read
                // here.
                val tierModel = subject as List<*>
                val showLogo = extra as Map<*, *>
                val cacheDrawScope = p1 as CacheDrawScope

                // Halving happens in Dp before toPx, so the value is half of TierAvatarSize in
                // pixels at the scope's density.
                val tierAvatarSizePx = with(cacheDrawScope) {
                    (TierAvatarSize / 2).toPx()
                }
                val strokeWidthPx = with(cacheDrawScope) {
                    BorderWidth.toPx()
                }
                val gapSizePx = with(cacheDrawScope) {
                    GapSize.toPx()
                }
                val strokeSizePx = with(cacheDrawScope) {
                    StrokeWidth.toPx()
                }
                // DashPathEffect takes alternating interval lengths, here the gap size then the
                // stroke size in pixels, with a phase of 0.
                val dashedLinePathEffect = AndroidPathEffect(
                    DashPathEffect(
                        floatArrayOf(gapSizePx, strokeSizePx),
                        0f
                    )
                )

                // Kind 1 returns the object from cacheDrawScope.f, while kind 0 returns Unit.
                cacheDrawScope.f(
                    TierConnectorDrawer(
                        tierModel,
                        showLogo,
                        firstValue,
                        secondValue,
                        tierAvatarSizePx,
                        strokeWidthPx,
                        dashedLinePathEffect
                    )
                )
            }
        }
    }

    constructor(brush: SolidColor?, topLeft: Long, size: Long, style: DrawStyle) : this(
        kind = 0,
        subject = brush,
        firstValue = topLeft,
        secondValue = size,
        extra = style
    )

    /**
     * The map is stored as extra and the list as subject, matching the casts in the kind 1 branch.
     */
    constructor(tiers: List<*>, entries: Map<*, *>, firstValue: Long, secondValue: Long) : this(
        kind = 1,
        subject = tiers,
        firstValue = firstValue,
        secondValue = secondValue,
        extra = entries
    )
}
