/*
 * Renders a rated event's details as title/value rows inside an info dialog. EventDetailsScreen
 * collects the view model's state and turns its controller and intent helper into close and link
 * callbacks. EventDetailsDialog is stateless and takes only data and callbacks, so the preview can
 * drive it with fixed values. InfoRow draws each labelled value.
 */
package sk.o2.mojeo2.ratedevents.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.ratedevents.EventDetails
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun EventDetailsScreen(model: EventDetailsViewModel) {
    // Because the screen collects the state flow, the dialog recomposes whenever the view model
    // publishes new details.
    val details by model.state.collectAsState()
    EventDetailsDialog(
        details = details,
        onClose = remember(model) { { model.controller.dismissInternal() } },
        onUrlClick = remember(model) {
            { url ->
                model.intentHelper.openCustomTab(url, true)
            }
        },
    )
}

@Composable
fun EventDetailsDialog(
    details: EventDetails,
    onClose: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    InfoDialogContainer(onClose) {
        // Rows sit 16 dp apart, which is four times the gap between a title and its value inside
        // one row.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Time and price always get a row, in this order, ahead of all the optional fields.
            InfoRow(title = Texts.get(R.string.rated_event_detail_time), value = details.timestamp)
            InfoRow(title = Texts.get(R.string.rated_event_detail_price), value = details.price)

            // Each optional field gets a row only when its value is non-null.
            details.phoneNumber?.let { InfoRow(title = Texts.get(R.string.rated_event_detail_number), value = it) }
            details.description?.let { InfoRow(title = Texts.get(R.string.rated_event_detail_description), value = it) }
            details.direction?.let { InfoRow(title = Texts.get(R.string.rated_event_detail_direction), value = it) }
            details.callDuration?.let { InfoRow(title = Texts.get(R.string.rated_event_detail_duration), value = it) }
            details.dataUsage?.let { InfoRow(title = Texts.get(R.string.rated_event_detail_data), value = it) }

            // Extras are links: the whole row, title included, sends its URL to onUrlClick.
            details.extras?.forEach { url ->
                Box(modifier = Modifier.clickable { onUrlClick(url) }) {
                    InfoRow(title = Texts.get(R.string.rated_event_detail_link), value = url)
                }
            }
        }
    }
}

/**
 * Stacks a small title over a body1 value, 4 dp apart.
 */
@Composable
fun InfoRow(
    title: String,
    value: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.smallText,
            color = resolveContentColor(LocalContentColor.current)
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body1,
        )
    }
}

// previews

@Preview
@Composable
private fun EventDetailsScreenPreview() {
    MaterialTheme {
        // Every optional field is filled, so all rows appear, including the clickable link row.
        EventDetailsDialog(
            details = EventDetails(
                id = "1",
                timestamp = "12.05.2024 14:30",
                price = "0,50 \u20ac",
                description = "Hovor",
                direction = "Odchadzajuci",
                dataUsage = "15 MB",
                phoneNumber = "0900 000 001",
                callDuration = "2 min",
                extras = listOf("https://example.com/test/url/not/real"),
            ),
            onClose = {},
            onUrlClick = {},
        )
    }
}
