/*
 * Loads an image from a URL with Coil into a cropped, optionally clipped slot. It shows a solid
 * theme-colored placeholder while loading and a missing-photo drawable on failure.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.theme.iconColor
import sk.o2.url.Url

@Composable
public fun avatarImage(
  modifier: Modifier,
  url: Url,
  contentDescription: String?,
  placeholder: Painter = ColorPainter(MaterialTheme.colors.iconColor),
  error: Painter = painterResource(R.drawable.mojeo2_icon_missing_photo),
  shape: Shape? = CircleShape,
  colorFilter: ColorFilter? = null,
) {
  // The error painter also serves as the fallback, shown when the model is null. A null shape
  // skips clipping, and the clip is applied after the caller's modifier.
  coil3.compose.AsyncImage(
    model = url,
    contentDescription = contentDescription,
    modifier = modifier.then(shape?.let { Modifier.clip(it) } ?: Modifier),
    placeholder = placeholder,
    error = error,
    fallback = error,
    contentScale = ContentScale.Crop,
    colorFilter = colorFilter,
  )
}
