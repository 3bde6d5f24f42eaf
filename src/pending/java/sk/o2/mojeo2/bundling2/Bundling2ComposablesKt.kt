/*
 * Draws a full-width clickable row with a colored icon at the start and a label filling the rest
 * of the width. Each of the three colors goes through enabledColorState, which gets the requested
 * color, a disabled variant and the enabled flag, and the resulting values paint the icon and
 * text. The same flag also gates the click handler, so a disabled row changes color and ignores
 * taps.
 */
package sk.o2.mojeo2.bundling2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import sk.o2.mojeo2.base.composables.ColoredIcon
import sk.o2.mojeo2.base.composables.enabledColorState
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconBackground
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.text.Texts

/**
 * The color defaults read MaterialTheme, so they are evaluated in the caller's composition. Pass
 * explicit colors to override them.
 */
@Composable
fun ClickableRowWithIcon(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        backgroundColor: Color = MaterialTheme.colors.iconBackground,
        iconColor: Color = MaterialTheme.colors.g(),
        textColor: Color = MaterialTheme.colors.f(),
        enabled: Boolean = true,
        onClick: () -> Unit
) {
    // Each color switches to its disabled variant when the row is not enabled.
    val background by enabledColorState(backgroundColor, MaterialTheme.colors.a(), enabled)
    // Icon and text share one disabled color, f() at ContentAlpha.disabled alpha, so only their
    // enabled colors can differ.
    val icon by enabledColorState(
            iconColor,
            MaterialTheme.colors.f().copy(alpha = ContentAlpha.disabled),
            enabled
    )
    val text by enabledColorState(
            textColor,
            MaterialTheme.colors.f().copy(alpha = ContentAlpha.disabled),
            enabled
    )
    // clickable comes before padding, so the touch area includes the padded space around the icon
    // and text.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(horizontal = horizontalPadding, vertical = itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
    ) {
        ColoredIcon(
                Modifier.size(iconSize),
                iconRes,
                background,
                icon
        )
        Spacer(Modifier.width(itemSpacing))
        // weight(1f) gives the text all width left after the icon and spacer, so long labels wrap,
        // up to two lines, instead of widening the row.
        Text(
                text = Texts.getString(textRes),
                modifier = Modifier.weight(1f),
                color = text,
                maxLines = 2,
                style = MaterialTheme.typography.k
        )
    }
}
