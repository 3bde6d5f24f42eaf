/*
 * Two Compose cards for a bundling list, one for roaming data and one for shared data, plus
 * previews that render each with sample values. Each function first emits a spacer outside its
 * card, then a horizontally padded, elevated card whose content is a column. The roaming card
 * shows the used amount, an optional credit-expiry line and a divider, followed by a clickable
 * "about" header. The shared card shows a usage entry, then a usage button or a divider and
 * "about" header, chosen by the item's usage-detail availability. No state is held; click handling
 * is left to the caller's lambdas.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.TextResource
import sk.o2.formatter.DataSize
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.large
import sk.o2.mojeo2.base.theme.medium
import sk.o2.mojeo2.base.theme.textStyle
import sk.o2.mojeo2.base.theme.withAlpha
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.mojeo2.bundling2.uicomponents.ClickableHeader
import sk.o2.mojeo2.bundling2.uicomponents.UsageEntry
import sk.o2.text.Texts

@Composable
fun RoamingDataRow(
        modifier: Modifier,
        item: Item.RoamingData,
        onAboutRoamingDataClick: () -> Unit) {

    val m = medium

    // The spacer uses a fresh Modifier, not the caller's one, and sits before the Card, so the gap
    // appears above the card while the passed modifier styles only the card.
    Spacer(modifier = Modifier.height(m))
    Card(
        modifier = modifier.padding(horizontal = m),
        elevation = cardElevation) {

        Column(
            Modifier.fillMaxWidth()
        ) {

            // Read by accessibility services as a single node
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = m, top = m, end = m)
                    .semantics(mergeDescendants = true) {}) {

                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {

                    // weight(1F) gives the text column all width left after the spacer and image,
                    // so the icon stays pinned to the row's end.
                    Column(
                        Modifier.weight(1F)) {
                        Text(Texts[R.string.bundling_roaming_used],
                            color = LocalContentColor.current.withAlpha(),
                            style = MaterialTheme.typography.textStyle)
                        // The amount is shown through DataSize's toString, so its text format is
                        // decided there.
                        Text(item.dataSize.toString(),
                            style = MaterialTheme.typography.body1)
                    }

                    Spacer(Modifier.width(large))
                    // A null contentDescription marks the icon as decorative, so it adds nothing
                    // to the merged accessibility node.
                    Image(painter = painterResource(id = R.drawable.ic_roaming_circle), contentDescription = null)
                }

                // The expiry line and its spacer appear only when timestamp is non-null; the value
                // is passed to format with the constant 7, and the result fills the string
                // resource.
                item.timestamp?.let { creditExpiration ->

                    Spacer(Modifier.height(large))

                    Text(
                        TextResource(
                            R.string.bundling_credit_expires,
                            format(7, creditExpiration)),
                        style = MaterialTheme.typography.textStyle)
                }

                Spacer(Modifier.height(large))

                Divider()
            }

            // The header lies outside the merged column, so it stays a separate accessibility node
            // with its own click action.
            ClickableHeader(
                R.string.bundling_roaming_about,
                onAboutRoamingDataClick)
        }
    }
}

@Composable
fun SharedDataRow(
        modifier: Modifier,
        item: Item.SharedData,
        onSharedDataUsageClick: () -> Unit,
        onAboutSharedDataClick: () -> Unit) {

    val m = medium

    Spacer(modifier = Modifier.height(m))
    Card(
        modifier = modifier.padding(horizontal = m),
        elevation = cardElevation) {

        Column(
            Modifier.fillMaxWidth()
        ) {
            // The safe cast yields the Available payload, or null for any other availability, so
            // the entry receives null whenever no detail is available.
            UsageEntry(
                Modifier
                    .fillMaxWidth()
                    .padding(start = m, top = m, end = m, bottom = large),
                item.used,
                item.total,
                item.ratio,
                (item.usageDetailAvailability as? Item.SharedData.UsageDetailAvailability.Available)?.value)

            // Available adds a full-width button and bottom spacer; Unavailable adds a divider and
            // "about" header; any other value draws nothing below the usage entry.
            when (item.usageDetailAvailability) {
                is Item.SharedData.UsageDetailAvailability.Available -> {
                    Button(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = m),
                        text = Texts[R.string.item_pauseable_usage_button],
                        onClick = onSharedDataUsageClick)
                    Spacer(Modifier.height(m))
                }

                // Unavailable is matched by equality rather than an `is` check, unlike the
                // Available branch.
                Item.SharedData.UsageDetailAvailability.Unavailable -> {
                    Divider(Modifier.padding(horizontal = m))

                    ClickableHeader(
                        R.string.bundling_shared_about,
                        onAboutSharedDataClick)
                }

                else -> {}
            }
        }
    }
}

@Preview
@Composable
internal fun RoamingDataPreview() {
    Theme {
        // The non-null timestamp makes the preview include the credit-expiry line.
        RoamingDataRow(
            modifier = Modifier,
            item = Item.RoamingData(
                dataSize = DataSize(865),
                timestamp = 1587340800000L),
            onAboutRoamingDataClick = {})
    }
}

@Preview
@Composable
internal fun SharedDataPreview() {
    Theme {
        // The ratio is passed explicitly and is not derived from used and total; here 600 of 1000
        // matches 0.6. Available with a null value shows the button while the usage entry receives
        // null.
        SharedDataRow(
            modifier = Modifier,
            item = Item.SharedData(
                used = DataSize(600),
                total = DataSize(1000),
                ratio = 0.6F,
                usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Available(
                    value = null)),
            onSharedDataUsageClick = {},
            onAboutSharedDataClick = {})
    }
}
