package sk.o2.mojeo2.tariffchange.ui.cancel.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.composables.ComposableSlotContent
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoComposables
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun TariffChangeCancelSuccessDialogScreen(
    viewModel: TariffChangeCancelSuccessDialogViewModel
) {
    // collectAsState recomposes on every state change; the text stays null until a subscriber with
    // a tariff is emitted.
    DialogContent(
        text = viewModel.mutableState.collectAsState().value.actualTariffName,
        onClose = viewModel::closeClicked
    )
}

@Composable
fun DialogContent(
    text: String?,
    onClose: () -> Unit
) {
    // Unnamed nulls fill positional parameters, so their order must match DialogContainer's
    // parameter list.
    DialogContainer(
        headerText = Texts.get(R.string.planned_tariff_change_cancel_confirmation_done_title),
        headerImage = { BuyOutInfoComposables.DoneSuccess() },
        null,
        null,
        primaryButtonText = Texts.get(R.string.general_action_close),
        null,
        null,
        onPrimaryButtonClicked = onClose,
        content = { ComposableSlotContent(text) }
    )
}
