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
import sk.o2.mojeo2.base.theme.sectionHeader02
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.ratedevents.EventDetails

@Composable
fun EventDetailsScreen(model: EventDetailsViewModel) {
    // Recomposes the dialog whenever the view model's state changes.
    val details by model.mutableState.collectAsState()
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
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A missing type label becomes an empty header, so the header is always present.
            Text(
                text = details.typeLabel ?: "",
                style = MaterialTheme.typography.sectionHeader02(),
            )

            // Each optional field gets a row only when its value is non-null. Its title label is
            // always a non-null String, as InfoRow requires.
            if (details.label != null) {
                InfoRow(
                    title = details.nodeLabel,
                    value = details.label!!,
                )
            }

            if (details.value != null) {
                InfoRow(
                    title = details.valueLabel,
                    value = details.value!!,
                )
            }

            if (details.mld != null) {
                InfoRow(
                    title = details.mldLabel,
                    value = details.mld!!,
                )
            }

            if (details.owner != null) {
                InfoRow(
                    title = details.ownerLabel,
                    value = details.owner!!,
                )
            }

            if (details.category != null) {
                InfoRow(
                    title = details.categoryLabel,
                    value = details.category!!,
                )
            }

            if (details.url != null) {
                // Only the URL row is clickable. The whole row, title included, sends the URL to
                // onUrlClick.
                Box(modifier = Modifier.clickable { onUrlClick(details.url!!) }) {
                    InfoRow(
                        title = details.urlLabel,
                        value = details.url!!,
                    )
                }
            }

            if (details.sourceId != null) {
                InfoRow(
                    title = details.sourceIdLabel,
                    value = details.sourceId!!,
                )
            }
        }
    }
}

@Composable
fun InfoRow(
    title: String,
    value: String,
) {
    // The title sits 4dp above its value, while the dialog spaces whole rows 16dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The title colour comes from the surrounding content colour, so it follows the container.
        Text(
            text = title,
            style = MaterialTheme.typography.smallText(),
            color = LocalContentColor.current.resolveContentColor()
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
        // Every optional field is filled, so all rows appear, including the clickable URL row.
        EventDetailsDialog(
            details = EventDetails(
                typeLabel = "Report",
                nodeType = "PROACTIVE_NOTICE",
                nodeValue = "new min out plan",
                nodeLabel = "Title",
                nodeIcon = null,
                label = "Iba voice + data\n5000 Mb + 5000min",
                valueLabel = "Rating",
                value = "100",
                mldLabel = "Nested label",
                mld = "0900000001",
                url = "https://example.com/test/url/not/real",
                sourceIdLabel = "Nested label",
                sourceId = "0900000002",
                categoryLabel = "Plan",
                category = "COMMUNICATION",
                ownerLabel = "Rated for",
                owner = "Mr. McTest",
            ),
            onClose = {},
            onUrlClick = {},
        )
    }
}
