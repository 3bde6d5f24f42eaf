/*
 * Dispatches seven one-argument callbacks on an integer kind, each casting the single captured
 * value to the type it needs. Kind 0 turns a BorderModifierNode's width, color and outline into a
 * draw result. For a generic outline it may render the border into an image bitmap cached on the
 * node and hand it to ActionLambda. Rounded and rectangular outlines go to
 * RoundRectBorderDrawLambda, PathBorderDrawLambda or BorderDrawLambda instead. The other kinds
 * handle a traversal flag, a click, semantics, content drawing, placement at the origin and scroll
 * delta consumption with fractional carry-over.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.RoundRectKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageBitmapKt
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSizeKt
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/**
 * Kinds 0 to 5 have their own branches, and every other kind value is treated as the scroll case.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val borderModifierNode = captured as BorderModifierNode
                val cacheDrawScope = p1 as CacheDrawScope
                val borderWidth = borderModifierNode.M
                val result: DrawResult
                // The border is built only when density times width is non-negative and Size.d of
                // the draw size is positive. Otherwise the else branch returns
                // ContentDrawLambda(1).
                if (cacheDrawScope.density * borderWidth >= 0.0f && Size.d(cacheDrawScope.v.d()) > 0.0f) {
                    // When Dp.c reports the width equal to 0, one pixel is used. Otherwise the
                    // scaled width is rounded up: density 2.5 and width 1.3 give 3.25, which
                    // becomes 4.
                    val widthPx = if (Dp.c(borderModifierNode.M, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((cacheDrawScope.density * borderModifierNode.M).toDouble()).toFloat()
                    }
                    val minDimension = Size.d(cacheDrawScope.v.d())
                    // The stroke is capped at half of Size.d rounded up. With widthPx 4 and Size.d
                    // 5, the cap is ceil(2.5) = 3, so strokeWidth is 3 and halfStroke is 1.5.
                    val strokeWidth = Math.min(widthPx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // offsets and sizes are packed as two float bit patterns in one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Width comes from the high 32 bits of the packed size and height from the low
                    // 32 bits, each reduced by the full stroke before being packed again into
                    // borderSize.
                    val borderWidthPx = Float.fromBits((cacheDrawScope.v.d() shr 32).toInt()) - strokeWidth
                    val borderHeightPx = Float.fromBits((cacheDrawScope.v.d() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderHeightPx.toRawBits().toLong() and 0xffffffffL) or
                        (borderWidthPx.toRawBits().toLong() shl 32)
                    val doubledStroke = strokeWidth * 2f
                    // With strokeWidth 3 and Size.d 5, the doubled stroke of 6 exceeds 5, so each
                    // branch below draws a filled area instead of an outline.
                    val fillArea = doubledStroke > Size.d(cacheDrawScope.v.d())
                    val outline = borderModifierNode.O.a(
                        cacheDrawScope.v.d(),
                        cacheDrawScope.v.layoutDirection,
                        cacheDrawScope
                    )
                    // The concrete outline type picks the branch: Generic, Rounded or Rectangle,
                    // and any other type throws.
                    if (outline is Outline.Generic) {
                        val color: SolidColor? = borderModifierNode.N
                        val path: Path = outline.a
                        // In fill mode, the outline itself goes to PathBorderDrawLambda with kind
                        // 2, and no bitmap is used.
                        if (fillArea) {
                            result = cacheDrawScope.f(PathBorderDrawLambda(2, outline, color))
                        } else {
                            val filter: BlendModeColorFilter?
                            val bitmapConfig: Int
                            // A non-null color produces a color filter and requests bitmap config
                            // 1; without a color, config 0 is requested and there is no filter.
                            if (color != null) {
                                filter = ColorFilter.Companion.a(Color.b(1.0f, color.a))
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                filter = null
                            }
                            val bounds: Rect = path.getBounds()
                            // The BorderCache and its path are created lazily on the node and
                            // reused on later invocations, so the path is reset before it is
                            // rebuilt.
                            if (borderModifierNode.L == null) {
                                borderModifierNode.L = BorderCache()
                            }
                            val cache = borderModifierNode.L!!
                            var borderPath: AndroidPath? = cache.d
                            if (borderPath == null) {
                                borderPath = AndroidPath_androidKt.a()
                                cache.d = borderPath
                            }
                            borderPath.reset()
                            Path.p(borderPath, bounds)
                            borderPath.v(borderPath, path, 0)
                            val imageBitmapRef = Ref.ObjectRef<Any?>()
                            val right = bounds.c
                            val top = bounds.b
                            val left = bounds.a
                            // The bitmap size rounds the bounds up on each axis, width in the high
                            // 32 bits and height in the low 32 bits. For example, bounds 10.2 by
                            // 4.1 give an 11 by 5 bitmap.
                            val bitmapSize = (Math.ceil((right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val bitmapCache = borderModifierNode.L!!
                            val existingBitmap: AndroidImageBitmap? = bitmapCache.a
                            val existingCanvas: AndroidCanvas? = bitmapCache.b
                            val existingConfig = if (existingBitmap != null) ImageBitmapConfig(existingBitmap.a()) else null
                            // An existing bitmap whose config value is 0 is accepted for either
                            // request. Any other existing config must equal bitmapConfig. With no
                            // existing bitmap the result is false.
                            val configCompatible = if (existingConfig == null || existingConfig.a != 0) {
                                val currentConfig = if (existingBitmap != null) ImageBitmapConfig(existingBitmap.a()) else null
                                !(currentConfig == null || bitmapConfig != currentConfig.a)
                            } else {
                                true
                            }
                            val imageBitmap: AndroidImageBitmap
                            val canvas: AndroidCanvas
                            // reuse the cached bitmap only when it is large enough and of a compatible config
                            if (existingBitmap != null && existingCanvas != null &&
                                !((bitmapSize shr 32).toInt() > existingBitmap.a.width) &&
                                !((bitmapSize and 0xffffffffL).toInt() > existingBitmap.a.height) &&
                                configCompatible
                            ) {
                                imageBitmap = existingBitmap
                                canvas = existingCanvas
                            } else {
                                // A new bitmap and canvas replace the cached pair when there is no
                                // cached pair, when the cached bitmap is smaller than needed on
                                // either axis, or when the config is incompatible.
                                imageBitmap = ImageBitmapKt.a(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    bitmapConfig
                                )
                                bitmapCache.a = imageBitmap
                                canvas = androidx.compose.ui.graphics.CanvasKt.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            // The CanvasDrawScope is likewise created once and kept in the cache.
                            var canvasDrawScope = bitmapCache.c
                            if (canvasDrawScope == null) {
                                canvasDrawScope = CanvasDrawScope()
                                bitmapCache.c = canvasDrawScope
                            }
                            val drawContext = canvasDrawScope.w
                            val drawParams = canvasDrawScope.v
                            val drawSize = IntSizeKt.e(bitmapSize)
                            val layoutDirection: LayoutDirection = cacheDrawScope.v.layoutDirection
                            val bitmapDrawScope: DrawScope = canvasDrawScope
                            // The scope's density, layout direction, canvas and size are saved,
                            // then swapped for this bitmap's. They are written back after drawing,
                            // so the cached scope keeps its earlier parameters between uses.
                            val previousDensity: Density = drawParams.a
                            val previousLayoutDirection: LayoutDirection = drawParams.b
                            val previousCanvas: Canvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheDrawScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            // This call is paired with canvas.i() after drawing finishes.
                            canvas.o()
                            DrawScope.a1(bitmapDrawScope, Color.b, 0L, drawSize, 0.0f, null, 58)
                            val translateX = -left
                            val translateY = -top
                            // The bounds' left and top are negated, and the same call with the
                            // signs flipped again runs in finally. This matches the left and top
                            // that ActionLambda later reads from the same bounds.
                            drawContext.a.h(translateX, translateY)
                            try {
                                // The outline path is drawn with a Stroke twice the border width.
                                DrawScope.R0(bitmapDrawScope, outline.a, color, 0.0f, Stroke(doubledStroke), null, 0, 52)
                                val drawWidth = Float.fromBits((bitmapDrawScope.d() shr 32).toInt())
                                // Each axis scale is (size + 1) / size, so a 10-pixel-wide draw
                                // area gives a horizontal scale of 1.1.
                                val scaleX = (drawWidth + 1f) / Float.fromBits((bitmapDrawScope.d() shr 32).toInt())
                                val scaleY = (Float.fromBits((bitmapDrawScope.d() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((bitmapDrawScope.d() and 0xffffffffL).toInt())
                                val pivot = bitmapDrawScope.Y1()
                                val savedSize = drawContext.d()
                                // The save on drawContext's canvas is undone in finally, and the
                                // saved size is restored, so the scaling applies only to the
                                // borderPath call inside.
                                drawContext.a().o()
                                try {
                                    drawContext.a.g(scaleX, scaleY, pivot)
                                    DrawScope.R0(bitmapDrawScope, borderPath, color, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.a().i()
                                    drawContext.h(savedSize)
                                }
                            } finally {
                                drawContext.a.h(-translateX, -translateY)
                            }
                            canvas.i()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            imageBitmap.b()
                            // The finished bitmap goes into the Ref that ActionLambda reads at
                            // draw time, together with the bounds, the packed bitmap size and the
                            // filter.
                            imageBitmapRef.element = imageBitmap
                            result = cacheDrawScope.f(ActionLambda(bounds, imageBitmapRef, bitmapSize, filter))
                        }
                    } else if (outline is Outline.Rounded) {
                        val color: SolidColor? = borderModifierNode.N
                        val roundRect: RoundRect = outline.a
                        // When RoundRectKt.c accepts the round rect, only its e radius is passed
                        // on, together with the stroke values and packed rect, to
                        // RoundRectBorderDrawLambda.
                        if (RoundRectKt.c(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = Stroke(strokeWidth)
                            result = cacheDrawScope.f(
                                RoundRectBorderDrawLambda(
                                    fillArea,
                                    color,
                                    cornerRadius,
                                    halfStroke,
                                    strokeWidth,
                                    topLeft,
                                    borderSize,
                                    stroke
                                )
                            )
                        } else {
                            // Otherwise the cached path is reset and rebuilt from the round rect.
                            if (borderModifierNode.L == null) {
                                borderModifierNode.L = BorderCache()
                            }
                            val cache = borderModifierNode.L!!
                            var borderPath: AndroidPath? = cache.d
                            if (borderPath == null) {
                                borderPath = AndroidPath_androidKt.a()
                                cache.d = borderPath
                            }
                            borderPath.reset()
                            Path.t(borderPath, roundRect)
                            // When not filling, an inner round rect inset by strokeWidth on every
                            // side is combined with the outer path. Each corner radius is first
                            // adjusted by BorderKt.b. This inner path is allocated fresh on every
                            // call rather than cached.
                            if (!fillArea) {
                                val innerPath = AndroidPath_androidKt.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = BorderKt.b(strokeWidth, roundRect.e)
                                val topRightRadius = BorderKt.b(strokeWidth, roundRect.f)
                                val bottomLeftRadius = BorderKt.b(strokeWidth, roundRect.h)
                                val bottomRightRadius = BorderKt.b(strokeWidth, roundRect.g)
                                Path.t(
                                    innerPath,
                                    RoundRect(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.v(borderPath, innerPath, 0)
                            }
                            result = cacheDrawScope.f(PathBorderDrawLambda(1, borderPath, color))
                        }
                    } else {
                        if (outline !is Outline.Rectangle) {
                            throw NoWhenBranchMatchedException()
                        }
                        val color: SolidColor? = borderModifierNode.N
                        // The rectangle either fills the whole size from the origin or is stroked
                        // at the half-stroke inset. For size 100 by 40 with stroke 4, that is
                        // topLeft (2, 2) and size 96 by 36.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) cacheDrawScope.v.d() else borderSize
                        val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                        result = cacheDrawScope.f(BorderDrawLambda(color, rectTopLeft, rectSize, style))
                    }
                } else {
                    result = cacheDrawScope.f(ContentDrawLambda(1))
                }
                result
            }
            1 -> {
                // Once the flag is set it stays true, and later nodes are not inspected. When the
                // flag is still false, the node must be a ScrollableContainerNode or the cast
                // throws.
                val ref = captured as Ref.BooleanRef
                val node = p1 as TraversableNode
                val found = if (!ref.element) {
                    (node as ScrollableContainerNode).J
                } else {
                    true
                }
                ref.element = found
                // The callback returns the negation of the flag, so it returns false from the
                // first node whose J is true onward.
                !found
            }
            2 -> {
                // The captured value must be a ClickableNode, and R is invoked only while Q is
                // true.
                val clickableNode: AbstractClickableNode = captured as ClickableNode
                val offset = p1 as Offset
                if (clickableNode.Q) {
                    clickableNode.R.invoke()
                }
                Unit
            }
            3 -> {
                val string = captured as String
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(semanticsPropertyReceiver, string)
                SemanticsPropertiesKt.r(semanticsPropertyReceiver, 5)
                Unit
            }
            4 -> {
                val layoutNodeDrawScope = captured as LayoutNodeDrawScope
                val drawScope = p1 as DrawScope
                // Content is drawn through the captured LayoutNodeDrawScope, not through the
                // DrawScope argument.
                layoutNodeDrawScope.drawContent()
                Unit
            }
            5 -> {
                val placeable = captured as Placeable
                // The captured placeable is placed at x 0, y 0 in the given placement scope.
                Placeable.PlacementScope.D(p1 as Placeable.PlacementScope, placeable, 0, 0, null, 12)
                Unit
            }
            else -> {
                val scrollState = captured as ScrollState
                val floatValue = p1 as Float
                val state: MutableIntState = scrollState.a
                val valueState = state as SnapshotMutableIntStateImpl
                // The new raw position is the current integer value plus the delta plus the
                // fraction carried in scrollState.f. It is clamped between 0 and the integer held
                // in scrollState.e.
                val f4 = valueState.g() + floatValue + scrollState.f
                val coerceIn = f4.coerceIn(0f, (scrollState.e as SnapshotMutableIntStateImpl).g().toFloat())
                val updatedRawOffset = f4 == coerceIn
                val consumed = coerceIn - valueState.g()
                // Only whole pixels go into the int state, and the leftover fraction is stored for
                // the next call. From value 100 with delta 2.7, carry 0.2 and a limit of 500: the
                // raw position is 102.9, consumed is 2.9, the value becomes 103 and the carry
                // -0.1.
                val rounded = Math.round(consumed)
                valueState.i(valueState.g() + rounded)
                scrollState.f = consumed - rounded
                // Without clamping, the full delta is reported as consumed (2.7 above). When
                // clamped, only the distance actually moved is returned. From 495 with delta 10
                // and a limit of 500, that is 5.
                if (!updatedRawOffset) consumed else floatValue
            }
        }
    }
}
