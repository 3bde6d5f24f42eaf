/*
 * Renders the retention offer dialog from the view model's state and wires its three buttons.
 * Accept and deactivate are forwarded to the controller's target Listener, and close dismisses the
 * dialog. The offer's header, label and description flow from the collected state into
 * DialogContainer.
 */
package sk.o2.mojeo2.services.detail.retentiondialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ServiceRetentionOfferDialogScreen(model: ServiceRetentionOfferDialogViewModel) {
    val state = model.state.collectAsState().value
    // remember keyed on model keeps the same lambda across recompositions until the model changes.
    // The offer id is read from the state when the button is clicked, not when the screen is
    // composed.
    val onAccept = remember(model) {
        {
            // If getTargetController yields no Listener, the safe call gives null and the Elvis
            // operator turns the click into a no-op returning Unit.
            model.controller.getTargetController<ServiceRetentionOfferDialogController.Listener>()?.onOfferAccepted(model.state.value.retentionOffer.id) ?: Unit
        }
    }
    val onDeactivate = remember(model) {
        {
            model.controller.getTargetController<ServiceRetentionOfferDialogController.Listener>()?.onDeactivateConfirmed() ?: Unit
        }
    }
    val onClose = remember(model) {
        {
            // Closing goes through the controller rather than a Listener, so no choice is
            // reported.
            model.controller.dismissInternal()
        }
    }
    OfferDialogContent(
        header = state.retentionOffer.header,
        label = state.retentionOffer.label,
        description = state.retentionOffer.description,
        onAccept = onAccept,
        onDeactivate = onDeactivate,
        onClose = onClose,
    )
}

@Composable
private fun OfferDialogContent(
    header: String?,
    label: String?,
    description: String?,
    onAccept: () -> Unit,
    onDeactivate: () -> Unit,
    onClose: () -> Unit,
) {
        // The offer's header is the title and its label the subtitle; the description, when
        // there is one, is the body. Closing without a choice only dismisses the dialog.
        DialogContainer(
            title = header.orEmpty(),
            subtitle = label.orEmpty(),
            primaryLabel = Texts.getText(R.string.services_retention_offer_accept),
            secondaryLabel = Texts.getText(R.string.services_retention_offer_deactivate),
            onPrimaryClick = onAccept,
            onSecondaryClick = onDeactivate,
            onTertiaryClick = onClose,
            secondaryEnabled = true,
        ) {
            description?.let { Text(text = it, style = MaterialTheme.typography.body1) }
        }
}
