/*
 * Wraps content in a Box that paints a coloured band behind it, covering only a fraction of the
 * Box's height.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

@Composable
fun PartialBackgroundContainer(
    modifier: Modifier,
    fraction: Float,
    color: Color = MaterialTheme.colors.primarySurface,
    fillMaxHeight: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.drawBehind {
            // Paints only the given fraction of the container's height with the background color
            val backgroundHeight = size.height * fraction
            // The band spans the full width. With a height of 400 and a fraction of 0.25, it is
            // 100 tall. When fillMaxHeight is true it covers y 0 to 100 at the top; when false it
            // covers y 300 to 400 at the bottom.
            drawRect(
                color = color,
                topLeft = if (fillMaxHeight) Offset.Zero else Offset(0f, size.height - backgroundHeight),
                size = Size(size.width, backgroundHeight)
            )
        },
        contentAlignment = Alignment.TopStart
    ) {
        // drawBehind paints before the content, so the content is drawn on top of the band.
        content()
    }
}
