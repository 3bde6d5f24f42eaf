/*
 * Small visual helpers: a filled circle of fixed size, and a text badge whose colors and spacing
 * come from the theme and are handed to customBadge.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.dividerColor
import sk.o2.mojeo2.base.theme.hintColor

/**
 * By default the color comes from LocalContentColor, so the dot follows the surrounding content
 * color.
 */
@Composable
fun Dot(color: Color = LocalContentColor.current) {
    Canvas(
        modifier = Modifier.size(10.dp),
    ) {
        // The radius is half the 10 dp canvas, and drawCircle centers by default, so the circle
        // fills the canvas exactly; at density 2 the canvas is 20 px and the radius is 10 px.
        drawCircle(
            color = color,
            radius = 10.dp.toPx() / 2,
        )
    }
}

/**
 * Passes divider-colored background, hint-colored content and 6 dp spacing to customBadge.
 */
@Composable
fun TextBadge(
    modifier: Modifier = Modifier,
    text: String,
) = customBadge(
    modifier = modifier,
    backgroundColor = MaterialTheme.colors.dividerColor,
    contentColor = MaterialTheme.colors.hintColor,
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    content = {
        Text(text)
    },
)
