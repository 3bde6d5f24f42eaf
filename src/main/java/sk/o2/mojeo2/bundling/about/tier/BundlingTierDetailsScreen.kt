/*
 * Collects the view model's state and shows its title and message in a dialog. The dialog's
 * primary action closes the sheet through the controller.
 */
package sk.o2.mojeo2.bundling.about.tier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import androidx.compose.material.Text
import sk.o2.text.Texts

@Composable
fun BundlingTierDetailsViewModel.BundlingTierDetailsScreen() {
    val state by this.state.collectAsState()
    tierDetailsDialog(
        title = state.title,
        message = state.message,
        onClose = dialogController::dismiss,
    )
}

@Composable
fun tierDetailsDialog(
    title: String?,
    message: String?,
    onClose: () -> Unit,
) {
    DialogContainer(
        title = title.orEmpty(),
        subtitle = "",
        primaryLabel = Texts.resource(2131886656),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {
        Text(
            text = message.orEmpty()
        )
    }
}
