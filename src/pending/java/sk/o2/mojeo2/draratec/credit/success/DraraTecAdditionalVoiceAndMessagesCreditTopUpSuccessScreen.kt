package sk.o2.mojeo2.draratec.credit.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogContent
import sk.o2.text.Texts

@Composable
fun DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreen(
    model: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel,
) {
    // Collected so the content recomposes when the msisdn arrives from the subscriber stream.
    val state by model.state.collectAsState()

    DialogContainer(
        title = Texts.get(2131887917),
        primaryActionText = Texts.get(2131886656),
        onClose = model::closeClick,
    ) {
        PayByDebitDialogContent(state)
    }
}
