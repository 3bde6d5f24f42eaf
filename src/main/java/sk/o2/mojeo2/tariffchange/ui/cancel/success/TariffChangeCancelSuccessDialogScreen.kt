/*
 * Draws the success dialog: a check icon, a fixed title, the current tariff name as centred text
 * and a close button. The entry composable reads the view model's state flow and passes the name
 * and the close action to a stateless content function.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.IconWithBackground
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangePlainText
import sk.o2.text.Texts

@Composable
fun TariffChangeCancelSuccessDialogScreen(
    viewModel: TariffChangeCancelSuccessDialogViewModel
) {
    // collectAsState recomposes on each state change; before the first subscriber emission the
    // name is null, and the content shows it as empty text.
    DialogContent(
        text = viewModel.state.collectAsState().value.actualTariffName,
        onClose = viewModel::closeClicked
    )
}

@Composable
fun DialogContent(
    text: String?,
    onClose: () -> Unit
) {
    DialogContainer(
        title = Texts.get(R.string.planned_tariff_change_cancel_confirmation_done_title),
        headerContent = { IconWithBackground(modifier = Modifier.size(48.dp), iconRes = R.drawable.ic_check) },
        subtitle = "",
        primaryLabel = Texts.get(R.string.general_action_close),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
        content = { TariffChangePlainText(text = text.orEmpty(), textAlign = TextAlign.Center) }
    )
}
