/*
 * Draws a labelled field that looks like a picker but holds no selection itself: it shows the
 * caption and current value, and a tap only calls onClick, leaving the actual choosing to the
 * caller. The enabled flag switches the background, text and icon colors and turns off the click.
 */
package sk.o2.mojeo2.onboarding.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R

import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.unfocusedOutlineColor

@Composable
fun FakePickerField(
    fieldName: String,
    fieldValue: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Read once so all derived colors share the surrounding content color.
    val currentContentColor = LocalContentColor.current
    // When disabled the field gets a faint tint, onSurface at 4% alpha; when enabled it stays
    // transparent.
    val backgroundColor = if (enabled) {
        Color.Transparent
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.04f)
    }
    val textColor = if (enabled) {
        currentContentColor
    } else {
        // Disabled text and icon both drop to the disabled content alpha of the surrounding color.
        currentContentColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
    }
    val iconColor = if (enabled) {
        MaterialTheme.colors.secondary
    } else {
        currentContentColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A row with SpaceBetween holding only the caption.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = fieldName,
                style = MaterialTheme.typography.captionText,
            )
        }

        // Clipping comes before background and clickable, so the fill and ripple follow the
        // rounded shape; padding comes last, so the whole padded area takes taps. The border uses
        // the content color whether or not the field is enabled.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(backgroundColor)
                .border(1.dp, unfocusedOutlineColor(currentContentColor), MaterialTheme.shapes.medium)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the value take the free width and keeps the chevron at the end.
            Text(
                modifier = Modifier.weight(1f),
                text = fieldValue,
                color = textColor,
                style = MaterialTheme.typography.bodyText,
            )
            // Decorative, so no content description.
            Icon(
                painter = painterResource(R.drawable.my_tabs_ic_chevron_down),
                contentDescription = null,
                tint = iconColor,
            )
        }
    }
}
