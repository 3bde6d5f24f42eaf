/*
 * Draws small drawable-resource icons. One is centred on a tile filled with a colour in the
 * theme's small shape, one is an arrow tagged for tests, and one is a chevron whose rotation
 * animates with an expanded flag. The arrow and chevron tint defaults to placeholderColor().
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.placeholderColor

@Composable
fun IconWithBackground(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    backgroundColor: Color = MaterialTheme.colors.primary,
    tint: Color = MaterialTheme.colors.onPrimary
) {
    // The background is painted behind the centred icon. With no size in the caller's modifier,
    // the tile shrinks to the icon.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint
        )
    }
}

@Composable
fun ForwardButton(
    modifier: Modifier = Modifier,
    tint: Color = placeholderColor()
) {
    // The "forwardButton" tag is added after the caller's modifier, so UI tests can find the
    // arrow.
    Icon(
        painter = painterResource(R.drawable.my_accounts_ic_arrow_right),
        contentDescription = null,
        modifier = modifier.withTestTag("forwardButton"),
        tint = tint
    )
}

@Composable
fun AnimatedChevron(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    tint: Color = placeholderColor()
) {
    // When expanded, the down chevron stays as drawn at 0 degrees; when collapsed, it turns 180
    // degrees and points up. A toggle in the middle of an animation continues from the current
    // angle.
    val angle: Float by animateFloatAsState(
        targetValue = if (expanded) 0F else 180F
    )
    Icon(
        painter = painterResource(R.drawable.my_tabs_ic_chevron_down),
        contentDescription = null,
        modifier = modifier.rotate(angle),
        tint = tint
    )
}
