/*
 * Draws dashboard cards for app slots with Jetpack Compose. The two public entry points, one for
 * assigned items and one for bonus app items, both unpack their item into the same private card.
 * That card stacks a header row, a divider and a badge coloured by slot type. The enabled flag
 * flows down as content alpha, which dims the card's children, and it also turns off the card's
 * click. A tap reports the slot id to the caller.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.AppSlotIcon
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.spacingHorizontal
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.premiumStart
import sk.o2.mojeo2.base.theme.premiumEnd
import sk.o2.mojeo2.base.theme.standardStart
import sk.o2.mojeo2.base.theme.standardEnd
import sk.o2.mojeo2.base.theme.campaignStart
import sk.o2.mojeo2.base.theme.campaignEnd
import sk.o2.mojeo2.base.theme.subtitleColor
import sk.o2.mojeo2.base.utils.getLabelResId
import sk.o2.mojeo2.dashboard.SlotItem
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.text.Texts

/**
 * Shared card body for both public rows. Outer padding is set only at start, top and end, so
 * stacked rows are spaced by the top gap alone.
 */
@Composable
private fun AppSlotRow(
    modifier: Modifier,
    slotId: SlotId,
    title: String,
    subtitle: String?,
    iconUrl: String,
    type: AppSlot.Type,
    enabled: Boolean,
    onClick: (SlotId) -> Unit
) {
    // Full opacity when enabled, otherwise the Material disabled alpha.
    val alpha = if (enabled) 1f else ContentAlpha.disabled

    // Children that read LocalContentAlpha, such as Material Text, pick up this alpha. A disabled
    // row therefore looks dimmed as a whole.
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        // With enabled false, the Card ignores taps. The lambda binds slotId so the shared
        // callback learns which slot was tapped.
        Card(
            onClick = { onClick(slotId) },
            modifier = modifier.padding(start = spacingHorizontal, top = spacingMedium, end = spacingHorizontal),
            elevation = cardElevation,
            enabled = enabled
        ) {
            Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = spacingHorizontal, vertical = spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top
                Top(title, subtitle, iconUrl)

                // Divider
                Divider(modifier = Modifier.padding(vertical = spacingMedium))

                // Badge
                AppSlotBadge(Modifier.wrapContentWidth(), type)
            }
        }
    }
}

/**
 * Maps an assigned app item field by field onto the shared card, so it renders exactly like the
 * bonus row.
 */
@Composable
public fun AssignedAppSlotRow(
    modifier: Modifier,
    item: SlotItem.App.Assigned,
    onAppSlotDetailClick: (SlotId) -> Unit
) {
    AppSlotRow(
        modifier = modifier,
        slotId = item.id,
        title = item.title,
        subtitle = item.subtitle,
        iconUrl = item.iconUrl,
        type = item.type,
        enabled = item.isEnabled,
        onClick = onAppSlotDetailClick
    )
}

/**
 * Same mapping as the assigned row, only for bonus app items. Any change to the card affects both
 * rows.
 */
@Composable
public fun BonusAppSlotRow(
    modifier: Modifier,
    item: SlotItem.Bonus.Assigned.App,
    onAppSlotDetailClick: (SlotId) -> Unit
) {
    AppSlotRow(
        modifier = modifier,
        slotId = item.id,
        title = item.title,
        subtitle = item.subtitle,
        iconUrl = item.iconUrl,
        type = item.type,
        enabled = item.isEnabled,
        onClick = onAppSlotDetailClick
    )
}

@Composable
private fun AppSlotBadge(modifier: Modifier, type: AppSlot.Type) {
    // The label comes from the resource id tied to the slot type.
    val text = Texts.resolve(getLabelResId(type))
    // The first colour of each pair becomes the badge background and the second the font colour.
    // For example, Bonus.Unlimited and both premium variants share the premium pair. Standard is
    // matched as a single object, while the other branches use is.
    val (actualBackgroundColor, actualFontColor) = when (type) {
        is AppSlot.Type.Premium,
        is AppSlot.Type.Bonus.Regular.Premium,
        is AppSlot.Type.Bonus.Unlimited -> MaterialTheme.colors.premiumStart to MaterialTheme.colors.premiumEnd
        AppSlot.Type.Standard,
        is AppSlot.Type.Bonus.Regular.Standard -> MaterialTheme.colors.standardStart to MaterialTheme.colors.standardEnd
        is AppSlot.Type.Campaign -> MaterialTheme.colors.campaignStart to MaterialTheme.colors.campaignEnd
    }

    Badge(
        modifier = modifier,
        backgroundColor = actualBackgroundColor,
        fontColor = actualFontColor,
        text = text
    )
}

@Composable
private fun Top(
    title: String,
    subtitle: String?,
    iconUrl: String,
) {
    // The icon keeps its fixed size and the text column takes the remaining width through weight,
    // which leaves AppSlotIcon pinned to the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        IconAsyncImage(modifier = Modifier.size(iconSize), iconUrl = iconUrl)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(horizontal = spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentWidth(),
                style = MaterialTheme.typography.subtitle1
            )
            // When subtitle is null, no second Text is emitted and the header shows only the
            // title.
            if (subtitle != null)
                // The subtitle colour is derived from the current content colour, so it follows
                // whatever colour the Card provides.
                Text(
                    text = subtitle,
                    modifier = Modifier
                            .wrapContentWidth(),
                    style = MaterialTheme.typography.body2,
                    color = subtitleColor(LocalContentColor.current.value)
                )
        }
        // AppSlotIcon takes no arguments, so every row shows the same trailing icon whatever the
        // slot.
        AppSlotIcon()
    }
}
