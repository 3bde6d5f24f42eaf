/*
 * Renders the DraraTec error dialog and turns its two button clicks into calls on the controller's
 * listener. The public screen looks up the listener through the view model's controller each time
 * a button is clicked. The private dialog only maps the labels and callbacks onto the shared
 * dialog container.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.conductor.util.findListener
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.onboarding.R

@Composable
internal fun DraraTecErrorDialogScreen(model: DraraTecErrorDialogViewModel) {
    DraraTecErrorDialog(
        onLoginClick = {
            (model.controller.findListener() as DraraTecErrorDialogController.Listener?)?.onLoginClicked()
        },
        onTariffSelectionClick = {
            (model.controller.findListener() as DraraTecErrorDialogController.Listener?)?.onTariffSelectionClicked()
        },
    )
}

@Composable
private fun DraraTecErrorDialog(onLoginClick: () -> Unit, onTariffSelectionClick: () -> Unit) {
    // The primary button goes to tariff selection. Login sits on the secondary button.
    DialogContainer(
        title = stringResource(R.string.mojeo2_onboarding_flow_dialog_draratec_error_title),
        subtitle = stringResource(R.string.mojeo2_onboarding_flow_dialog_draratec_error_body),
        primaryLabel = stringResource(R.string.mojeo2_onboarding_flow_dialog_draratec_error_tariff_selection),
        secondaryLabel = stringResource(R.string.mojeo2_onboarding_flow_dialog_draratec_error_login),
        onPrimaryClick = onTariffSelectionClick,
        onSecondaryClick = onLoginClick,
        secondaryEnabled = true,
        content = {},
    )
}
