/*
 * Draws a full-width tappable row with an icon on a colored background, followed by a label of up
 * to two lines. The caller's colors are passed through animateButtonColor together with disabled
 * variants, and the results are read when drawing, so toggling enabled fades the row between
 * states. The same flag also switches off the click handler. The label is looked up by its text id
 * through Texts.
 */
package sk.o2.mojeo2.bundling

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sk.o2.mojeo2.base.composables.IconWithBackground
import sk.o2.mojeo2.base.composables.animateButtonColor
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.text.Texts

@Composable
fun ClickableIconRow(
    icon: Int,
    text: Int,
    iconBackgroundColor: Color = primaryColor(MaterialTheme.colors),
    iconContentColor: Color = MaterialTheme.colors.h(),
    labelColor: Color = MaterialTheme.colors.g(),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Each color animates towards its disabled variant when the row is not enabled.
    val backgroundColor = animateButtonColor(iconBackgroundColor, MaterialTheme.colors.a(), enabled)
    // The icon and the label share one disabled target: colors.g() at ContentAlpha.disabled.
    val iconColor = animateButtonColor(
        iconContentColor,
        MaterialTheme.colors.g().copy(alpha = ContentAlpha.disabled),
        enabled,
    )
    val textColor = animateButtonColor(
        labelColor,
        MaterialTheme.colors.g().copy(alpha = ContentAlpha.disabled),
        enabled,
    )
    // Because clickable comes before padding, the tap area and its feedback also cover the padded
    // margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = contentPadding, vertical = itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The animated colors are read through .value here, so the icon follows each animation
        // step.
        IconWithBackground(
            modifier = Modifier.size(iconSize),
            icon = icon,
            backgroundColor = backgroundColor.value,
            iconColor = iconColor.value,
        )
        Spacer(Modifier.width(itemSpacing))
        // The weight gives the label the width left after the icon and spacer, so long text wraps
        // inside the row instead of pushing the icon.
        Text(
            text = Texts.getText(text),
            modifier = Modifier.weight(1f, fill = true),
            style = MaterialTheme.typography.k,
            color = textColor.value,
            maxLines = 2,
        )
    }
}
