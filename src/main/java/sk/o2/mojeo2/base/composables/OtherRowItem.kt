/*
 * Draws a full-width clickable row with a leading tinted icon, localized text and a trailing
 * ForwardButton. After the Row it emits a fixed 8 dp spacer, which lands in the caller's layout.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.otherRowItemIconVerticalPadding
import sk.o2.mojeo2.base.theme.otherRowItemStartPadding

@Composable
fun OtherRowItem(
    textId: Int,
    iconId: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = otherRowItemStartPadding,
                vertical = otherRowItemIconVerticalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .padding(end = itemSpacing),
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = MaterialTheme.colors.primary.copy(alpha = LocalContentAlpha.current)
        )
        LocalizedText(textId, style = MaterialTheme.typography.h5, color = Color.Unspecified)
        // The weighted spacer takes up the leftover width and pushes ForwardButton to the row's
        // end edge.
        Spacer(modifier = Modifier.weight(1f, true))
        ForwardButton()
    }
    // This spacer sits outside the Row, so the 8 dp gap goes below the row in whatever layout
    // encloses this call.
    Spacer(modifier = Modifier.height(8.dp))
}
