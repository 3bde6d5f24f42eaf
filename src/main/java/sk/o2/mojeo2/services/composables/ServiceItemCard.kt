/*
 * Renders one service as a clickable card with its name, a status badge and an optional
 * description, and maps each service status to a badge style and text. Tapping the card hands the
 * card's remote id to the caller's onDetailClick callback. StatusIndicator is public and can also
 * be used alone, with withNewLine left false.
 */
package sk.o2.mojeo2.services.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.services.Status
import sk.o2.services.ServiceRemoteId
import sk.o2.text.Texts

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ServiceItemCard(
    remoteId: ServiceRemoteId,
    name: String,
    status: Status,
    description: String?,
    discounts: Set<*>,
    onDetailClick: (ServiceRemoteId) -> Unit
) = Card(
    onClick = { onDetailClick(remoteId) },
    modifier = Modifier.padding(top = ItemSpacing),
    elevation = CardElevation
) {
    Column {
        Text(text = name)
        // Passing true puts a line break before an active service's due date inside the badge
        // text.
        StatusIndicator(status = status, withNewLine = true)
        // When description is null, the line is left out entirely instead of being rendered empty.
        description?.let {
            Text(text = it)
        }
    }
}

@Composable
fun StatusIndicator(status: Status, withNewLine: Boolean = false) {
    when (status) {
        // Inactive and Undefined share the same note badge and text; Processing gets the attention
        // style instead.
        Status.Inactive, Status.Undefined -> noteBadge(text = Texts.fromResource(2131887720))
        Status.Processing -> attentionBadge(text = Texts.fromResource(2131888503))
        is Status.Active -> {
            val dueDate = status.activeToDate
            TextBadge(
                text = if (dueDate != null) {
                    // With a due date D and withNewLine true, the argument becomes "\nD" before it
                    // is put into the formatted text. Without a due date, a fixed text with no
                    // argument is shown.
                    resolveTextWithArg(2131886111, if (withNewLine) "\n" + dueDate else dueDate)
                } else {
                    Texts.fromResource(2131886110)
                }
            )
        }
    }
}
