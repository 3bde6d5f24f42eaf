/*
 * Modifier helpers for screens: one keeps content above the software keyboard, others draw
 * gradient fades, a bottom separator while content can scroll, and a dimmed look for disabled
 * content that also blocks input. The overlays draw after drawContent, so they paint over the
 * content. The scroll helpers wrap their checks in derivedStateOf, so recomposition only happens
 * when the resulting boolean flips.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * With withGraphicsLayer set, the content is also shifted down by translationY equal to the
 * keyboard height that the layout step stores in imeOffset.
 */
@Composable
fun insetsAwareLayout(
    withGraphicsLayer: Boolean = false
): Modifier {
    val imeInsets = WindowInsets.ime
    val navigationBarsInsets = WindowInsets.navigationBars
    val imeOffset = remember { mutableFloatStateOf(1f) }
    // Shrinks the content by the part of the keyboard above the navigation bars
    val layoutModifier = Modifier.layout { measurable, constraints ->
        val imeHeight =
            (imeInsets.getBottom(this) - navigationBarsInsets.getBottom(this)).coerceAtLeast(0)
        // Kept in state so that the graphicsLayer block, which reads it, runs again when the
        // keyboard height changes.
        imeOffset.floatValue = imeHeight.toFloat()
        // Example: keyboard inset 900 px, navigation bar 120 px and max height 2000 give imeHeight
        // 780, so the content is measured with a max of 1220. A closed keyboard gives 0, which
        // leaves the constraints as they are. The max never drops below minHeight.
        val sizeModifiedConstraints = constraints.copy(
            maxHeight = (constraints.maxHeight - imeHeight).coerceAtLeast(constraints.minHeight)
        )
        val placeable = measurable.measure(sizeModifiedConstraints)
        layout(placeable.width, placeable.height) { placeable.place(x = 0, y = 0) }
    }
    return if (withGraphicsLayer)
        layoutModifier.graphicsLayer {
            translationY = imeOffset.value
        } else
        layoutModifier

}

/**
 * Covers the lower half of the content with a gradient that runs from transparent at mid-height to
 * the given colour at 90% alpha at the bottom edge.
 */
@Composable
fun Modifier.drawGradientBottomOverlay(
    color: Color = MaterialTheme.colors.background
): Modifier {
    val drawAction: ContentDrawScope.() -> Unit = {
        drawContent()
        val gradientColor = color.copy(alpha = 0f)
        val topColor = color.copy(alpha = 0.9f)
        val startY = size.height * 0.5f
        val endY = size.height * 1f
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(gradientColor, topColor),
                startY = startY,
                endY = endY
            )
        )
    }
    return drawWithContent(drawAction)
}

/**
 * For BOTTOM with a height of 500 px and a 20 px fade, startY is 500 and endY is 480. The rect
 * starts at minOf, which is 480, and covers 480..500, fading from solid at the edge to transparent
 * inward.
 */
private fun scrollFadeDrawer(
    fadeHeight: Dp,
    color: Color,
    edge: VerticalScrollFadeEdge
): ContentDrawScope.() -> Unit = {
    val fadeSize = fadeHeight.toPx()
    val alphaColor = color.copy(alpha = 0f)
    val startY = when (edge) {
        VerticalScrollFadeEdge.BOTTOM -> size.height
        VerticalScrollFadeEdge.TOP -> 0f
    }
    val endY = when (edge) {
        VerticalScrollFadeEdge.BOTTOM -> size.height - fadeSize
        VerticalScrollFadeEdge.TOP -> fadeSize
    }
    drawContent()
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(color, alphaColor),
            startY = startY,
            endY = endY
        ),
        topLeft = Offset(0f, minOf(startY, endY)),
        size = Size(size.width, fadeSize)
    )
}

@Composable
fun Modifier.drawScrollOverscrollOverlay(scrollState: ScrollState): Modifier {
    // A value above 0 means the content has scrolled away from the top, so the separator shows
    // whenever scrolling is possible in either direction.
    val shouldDrawOverscrollSeparator =
        remember { derivedStateOf { scrollState.canScrollForward || scrollState.value > 0 } }
    return drawOverscrollOverlay(shouldDrawOverscrollSeparator.value)
}

@Composable
fun Modifier.drawLazyListOverscrollOverlay(listState: LazyListState): Modifier {
    val shouldDrawOverscrollSeparator =
        remember { derivedStateOf { listState.canScrollForward || listState.canScrollBackward } }
    return drawOverscrollOverlay(shouldDrawOverscrollSeparator.value)
}

/**
 * Draws a 2 dp strip in primarySurface along the bottom edge, over the content, and only when the
 * flag is true.
 */
@Composable
fun Modifier.drawOverscrollOverlay(
    shouldDrawOverscrollSeparator: Boolean
): Modifier {
    val separatorHeight = 2.dp
    val overscrollColor = MaterialTheme.colors.primarySurface
    return drawWithCache {
        // The conversion to pixels runs when the cache is rebuilt, not on every frame.
        val separatorHeightPx = separatorHeight.toPx()
        onDrawWithContent {
            drawContent()
            if (shouldDrawOverscrollSeparator)
                drawRect(
                    color = overscrollColor,
                    topLeft = Offset(0f, size.height - separatorHeightPx),
                    size = Size(size.width, separatorHeightPx)
                )
        }
    }
}


@Composable
fun Modifier.drawVerticalScrollFade(
    color: Color = MaterialTheme.colors.background,
    edge: VerticalScrollFadeEdge = VerticalScrollFadeEdge.BOTTOM
): Modifier {
    val fadeHeight = 20.dp
    // Keyed on its inputs, so the draw lambda is only rebuilt when the colour or edge changes.
    val drawerState = remember(fadeHeight, color, edge) {
        scrollFadeDrawer(
            fadeHeight = fadeHeight,
            color = color,
            edge = edge
        )
    }

    return this.drawWithContent(drawerState)
}

@Composable
fun Modifier.disabledStateModifier(disabled: Boolean): Modifier {
    // Fades between 1 and 0.5 instead of jumping when disabled flips.
    val alpha by animateFloatAsState(
        targetValue = if (disabled) 0.5f else 1f,
        label = "ModifierAlpha"
    )
    // The alpha layer stays in both states so that the fade back to 1 can play. Only while
    // disabled does the chain add GesturesDisabledHandler and mark the node disabled for
    // accessibility.
    return this
        .graphicsLayer { this.alpha = alpha }
        .let { if (disabled) it.pointerInput(Unit, GesturesDisabledHandler) else it }
        .let { if (disabled) it.semantics { this.disabled() } else it }
}
