/*
 * Wraps content in a 1 dp bordered box that responds to clicks and sets the colours and alpha the
 * content sees. The content colour is picked from the selected flag, and the alpha animates
 * whenever enabled changes. An outer provider sets the ripple colour, turns off minimum
 * touch-target enforcement and applies the animated alpha. An inner provider sets the content
 * colour only for the caller's content.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    borderColor: Color = MaterialTheme.colors.secondaryVariant,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Reads the surrounding LocalContentColor before the inner provider below overrides it, so the
    // unselected colour is derived from the parent's colour and not from this card's own.
    val contentColor =
        if (selected) placeholderColor() else resolveSecondaryContentColor(LocalContentColor.current)

    // Animates rather than jumps, e.g. from 1f down to ContentAlpha.disabled when enabled turns
    // false.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) 1f else ContentAlpha.disabled
    )

    // With enforcement off, interactive Material children inside the card are not padded up to the
    // minimum touch size.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = placeholderColor()),
        LocalMinimumInteractiveComponentEnforcement provides false,
        LocalContentAlpha provides alpha,
    ) {
        // The border has no shape argument, so it is drawn as a rectangle, and its colour does not
        // change with selection.
        Box(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = borderColor,
                )
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                )
        ) {
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                content = content
            )
        }
    }
}
