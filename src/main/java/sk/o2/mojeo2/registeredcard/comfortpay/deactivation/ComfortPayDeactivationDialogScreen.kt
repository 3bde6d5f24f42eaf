/*
 * Draws the deactivation confirmation dialog. A thin wrapper binds the view model's click
 * handlers, and a stateless composable loads the localized title and button labels and hands them
 * to the shared dialog container with no extra content.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun deactivationDialogScreen(
    model: ComfortPayDeactivationViewModel,
) {
    deactivationDialog(
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

@Composable
fun deactivationDialog(
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    val title = Texts.getText(R.string.comfort_pay_deactivation_confirmation_title)
    val positiveText = Texts.getText(R.string.comfort_pay_deactivate_confirmation_cta)
    val negativeText = Texts.getText(R.string.cancel)

    // The primary button confirms and the secondary button cancels; the secondary button is always
    // enabled.
    DialogContainer(
        title = title,
        subtitle = "",
        primaryLabel = positiveText,
        secondaryLabel = negativeText,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
        content = {},
    )
}
