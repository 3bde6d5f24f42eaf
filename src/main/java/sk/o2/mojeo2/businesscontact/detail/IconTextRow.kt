/*
 * Returns a composable lambda instead of drawing directly. The modifier, icon and text styling are
 * fixed when iconTextRow is called, and each call of the returned lambda draws one row for the
 * string passed in. One configured row can therefore render several different strings.
 */
package sk.o2.mojeo2.businesscontact.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.contentSpacing

// Row with a tinted 24dp icon followed by the given text
internal fun iconTextRow(
    modifier: Modifier,
    imageResId: Int,
    textColor: Color,
    textStyle: TextStyle,
): @Composable (String) -> Unit = { information ->
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services treat it as decorative.
        // It is always tinted with the theme's primary colour, whatever textColor is.
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
        Text(
            text = information,
            color = textColor,
            style = textStyle
        )
    }
}
