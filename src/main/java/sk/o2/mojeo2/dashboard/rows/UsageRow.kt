/*
 * Draws the usage card of a dashboard row. UsageRow places the card in a
 * PartialBackgroundContainer, and UsageRowCardContent stacks a title row followed by one
 * UsageValueRow for each figure the UsageItem holds. UsageValueRow draws a label and value pair
 * under a divider. A null item leaves only the title row, which is then not clickable. The title
 * row's tap handling and its forward button share one enabled flag, so the card leads to the
 * detail only when the item asks for it.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.dashboard.UsageItem
import sk.o2.text.Texts

@Composable
fun UsageRow(
    modifier: Modifier,
    item: UsageItem?,
    position: Int,
    onUsageDetailClick: () -> Unit,
) {
    // Only position 1 passes primarySurface to the container. Every other position, such as 0 or
    // 2, passes Color.Transparent, always with the same fraction of 1/3f.
    PartialBackgroundContainer(
        modifier = modifier,
        fraction = 1 / 3f,
        color = if (position == 1) MaterialTheme.colors.primarySurface else Color.Transparent,
        content = { UsageRowCardContent(item, onUsageDetailClick) },
    )
}

/**
 * The usage card: the title row (it takes the click when the item leads to the detail), then one
 * line per figure the item has.
 */
@Composable
private fun UsageRowCardContent(item: UsageItem?, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = contentPadding, top = spacing, end = contentPadding)
            .withTestTag("usageCard"),
        elevation = cardElevation,
    ) {
        Column {
            // The `== true` comparison turns a null item, or a null flag chain, into false, so a
            // missing item never makes the title clickable.
            UsageTitleRow(enabled = item?.shouldGoToDetail == true, onClick = onClick)
            // The when covers every Data kind plus null, so a null item or null data adds no value
            // row.
            when (val data = item?.data) {
                is UsageItem.Data.Remaining -> UsageValueRow(2131886852, data.size.toString())
                is UsageItem.Data.Used -> UsageValueRow(2131886855, data.size.toString())
                is UsageItem.Data.DailyRemaining -> UsageValueRow(2131886844, data.size.toString())
                // Unlimited reuses the Remaining label id, but its value is a fixed string rather
                // than a size.
                UsageItem.Data.Unlimited -> UsageValueRow(2131886852, Texts.getString(2131886854))
                null -> Unit
            }
            // Roaming, calls and messages each add a row only when non-null, always after the data
            // row and in this order. For example, an item with only calls shows the title, the
            // data row and then the calls row.
            item?.roaming?.let { UsageValueRow(R.string.other_item_title_roaming, it.toString()) }
            item?.calls?.let { UsageValueRow(R.string.rated_events_filter_calls, it.toString()) }
            item?.messages?.let { UsageValueRow(R.string.rated_events_filter_messages, it.toString()) }
        }
    }
}

@Composable
fun UsageTitleRow(enabled: Boolean, onClick: () -> Unit) {
    // The clickable modifier sits on the Box outside the padded Row, so the tap area includes the
    // padding. With enabled false, taps are ignored and the row is not reported as clickable.
    Box(
        Modifier.clickable(
            enabled = enabled,
            onClick = onClick
        )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = contentPadding, top = contentPadding, end = contentPadding, bottom = smallSpacing)
                .withTestTag("usageTitleRow"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = Texts.getString(2131886850),
                modifier = Modifier.withTestTag("usageTitleText"),
                style = MaterialTheme.typography.subtitle1
            )
            // The forward button appears only when the row is clickable, so the arrow never
            // promises a detail that a tap would not open.
            if (enabled) {
                ForwardButton()
            }
        }
    }
}

@Composable
fun UsageValueRow(
    @StringRes titleId: Int,
    subscriberId: String
) {
    // Every value row starts with its own divider. The first one separates the values from the
    // title, and later ones separate consecutive values.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = contentPadding)
    ) {
        Divider()
        Row(
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .padding(vertical = spacing)
                .withTestTag("usageValueRow"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the value does not need, so a long label
            // wraps while the value keeps its natural width. alignBy(LastBaseline) on both texts
            // lines up their last text lines.
            Text(
                text = Texts.getString(titleId),
                modifier = Modifier
                    .weight(1f)
                    .alignBy(LastBaseline)
                    .withTestTag("usageValueLabelText"),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.body1
            )
            Text(
                text = subscriberId,
                modifier = Modifier
                    .alignBy(LastBaseline)
                    .padding(start = smallSpacing)
                    .withTestTag("usageValueSubtitleText"),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
