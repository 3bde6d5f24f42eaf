package sk.o2.mojeo2.bundling.bundling.smartid

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import sk.o2.conductor.util.findListener
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * Both actions come from the caller, and loading is always shown as off.
 */
@Composable internal fun DialogContent(onGoToSmartId: () -> Unit, onClose: () -> Unit) {
    DialogContainer(
        title = Texts.getText(2131886511),
        titleIcon = { Icon(Icons03DuotoneColor19, contentDescription = null) },
        description = Texts.getText(2131886509),
        primaryButtonText = null,
        onPrimaryButtonClick = onGoToSmartId,
        onSecondaryButtonClick = onClose,
        isLoading = false,
        closeIcon = { Icon(Icons15SolidColor, contentDescription = null) }
    )
}

@Composable public fun SmartIdRequiredScreen(viewModel: SmartIdRequiredViewModel) {
    DialogContent(
        onGoToSmartId = {
            val listener = (viewModel.controller.findListener() as SmartIdRequiredDialogController.Listener?)
            listener?.onGoToSmartId()
        },
        onClose = { viewModel.controller.dismiss() }
    )
}
