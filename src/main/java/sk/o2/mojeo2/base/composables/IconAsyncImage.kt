/*
 * Loads an image asynchronously with Coil and clips it to the theme's small shape. Instead of the
 * image, it paints a flat block in the secondary shade of the current content colour.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor

@Composable
fun IconAsyncImage(
    modifier: Modifier,
    showPlaceholder: Boolean = true,
    contentDescription: String? = null,
    model: Any
) {
    val placeholderColor = resolveSecondaryContentColor(LocalContentColor.current)
    val placeholderPainter = ColorPainter(placeholderColor)
    // The same painter covers loading, error and null-model states. showPlaceholder turns off only
    // the loading state, so failures still show the colour block. Alpha follows LocalContentAlpha,
    // so the image fades like the content around it.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.clip(MaterialTheme.shapes.small),
        placeholder = if (showPlaceholder) placeholderPainter else null,
        error = placeholderPainter,
        fallback = placeholderPainter,
        contentScale = ContentScale.Fit,
        alpha = LocalContentAlpha.current
    )
}
