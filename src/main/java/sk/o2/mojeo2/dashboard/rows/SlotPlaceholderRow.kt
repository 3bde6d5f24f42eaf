/*
 * Renders the dashboard's placeholder rows for empty app and bonus slots as clickable cards. Two
 * wrappers turn a placeholder item into the shared SlotPlaceholderRow, passing its title and
 * enabled flag. The bonus wrapper also wraps the slot id into a click lambda that takes no
 * arguments. SlotPlaceholderRow sets the content alpha from the enabled flag and then lays out a
 * card holding an icon, the title and a forward button.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.iconTextSpacing as IconTextSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing as RowSpacing
import sk.o2.mojeo2.dashboard.SlotItem
import sk.o2.mojeo2.slots.SlotId

/**
 * The click handler goes through unchanged, because adding an app slot needs no slot id.
 */
@Composable
fun AppSlotPlaceholderRow(
    modifier: Modifier,
    item: SlotItem.App.Placeholder,
    onAddAppSlotClick: () -> Unit
) {
    SlotPlaceholderRow(
        modifier = modifier,
        title = item.title,
        enabled = item.isEnabled,
        onClick = onAddAppSlotClick
    )
}

/**
 * This callback takes a SlotId, so it has to be adapted to the no-argument onClick of the shared
 * row.
 */
@Composable
fun BonusSlotPlaceholderRow(
    modifier: Modifier,
    item: SlotItem.Bonus.Placeholder,
    onAssignBonusSlotClick: (SlotId) -> Unit
) {
    // Keying remember on both the callback and the item rebuilds the lambda only when one of them
    // changes, so a changed item never keeps an old id captured.
    SlotPlaceholderRow(
        modifier = modifier,
        title = item.title,
        enabled = item.isEnabled,
        onClick = remember(onAssignBonusSlotClick, item) { { onAssignBonusSlotClick(item.id) } }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlotPlaceholderRow(
    modifier: Modifier,
    title: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled row is dimmed as a whole through the content alpha.
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) 1f else ContentAlpha.disabled
    ) {

        // When enabled is false the Card takes no clicks. Padding is set at start, top and end but
        // not bottom, so the space between stacked rows comes only from each row's top spacing.
        Card(
            modifier = modifier.padding(start = ContentPadding, top = RowSpacing, end = ContentPadding),
            elevation = CardElevation,
            enabled = enabled,
            onClick = onClick
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(ContentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The image alpha is read from LocalContentAlpha, so the icon dims together with
                // the title when the row is disabled.
                Image(
                    painterResource(id = 2131165399),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    alpha = LocalContentAlpha.current
                )
                // weight(1f) gives the title all remaining width, keeping the forward arrow at the end;
                // long titles stop at three lines.
                Text(
                    modifier = Modifier.fillMaxHeight().weight(1f).padding(horizontal = IconTextSpacing),
                    text = title,
                    maxLines = 3,
                    style = MaterialTheme.typography.subtitle1
                )
                ForwardButton()
            }
        }
    }
}
