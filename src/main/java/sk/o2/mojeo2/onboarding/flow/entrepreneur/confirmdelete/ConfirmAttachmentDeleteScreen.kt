/*
 * Shows the delete confirmation as a dialog with the attachment's name as its body. The primary
 * action calls the view model's confirm handler, and closeClick is wired as the secondary
 * callback.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ConfirmAttachmentDeleteScreen(model: ConfirmAttachmentDeleteViewModel) {
    // Collecting the flow as Compose state recomposes the body text whenever the view model's
    // state changes.
    val state by model.state.collectAsState()
    DialogContainer(
        title = Texts.getText(2131887235),
        subtitle = Texts.getText(2131887234),
        primaryLabel = Texts.getText(2131886656),
        secondaryLabel = null,
        onPrimaryClick = model::confirmAttachmentDeleteClick,
        onSecondaryClick = model::closeClick,
        content = {
            Text(state.attachment.name)
        },
    )
}
