/*
 * Builds the dialog body and wires its two actions. The primary action goes to the controller's
 * Listener, and the secondary action dismisses the controller.
 */
package sk.o2.mojeo2.bundling.bundling.smartid

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R
import sk.o2.conductor.util.findListener
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * Only lays out the dialog. Title and subtitle are looked up by numeric text id, and the two
 * callbacks are handed straight to DialogContainer.
 */
@Composable internal fun DialogContent(onGoToSmartId: () -> Unit, onClose: () -> Unit) {
    DialogContainer(
        title = Texts.getText(2131886511),
        headerContent = { Icon(painterResource(R.drawable.ic_lock_info_grey700), contentDescription = null) },
        subtitle = Texts.getText(2131886509),
        primaryLabel = "",
        onPrimaryClick = onGoToSmartId,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
    ) {}
}

@Composable public fun SmartIdRequiredScreen(viewModel: SmartIdRequiredViewModel) {
    // When findListener returns null, the nullable cast succeeds and the safe call skips
    // onGoToSmartId. A non-null result of another type would make the cast throw.
    DialogContent(
        onGoToSmartId = {
            val listener = (viewModel.controller.findListener() as SmartIdRequiredDialogController.Listener?)
            listener?.onGoToSmartId()
        },
        onClose = { viewModel.controller.dismiss() }
    )
}
