package sk.o2.mojeo2.invoicedelivery.info

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun InvoiceDeliveryInfoScreen(model: InvoiceDeliveryInfoViewModel) {
    infoDialog(onClose = model::close)
}

@Composable
fun infoDialog(onClose: () -> Unit) {
    // onDismiss is the only callback given. onButtonClick is null, so the close button's behaviour
    // is left to DialogContainer.
    DialogContainer(
        title = Texts.get(R.string.invoice_delivery_dialogs_digital_invoice_why_title),
        subtitle = null,
        image = null,
        buttonText = Texts.get(R.string.common_close),
        onButtonClick = null,
        secondaryButtonText = null,
        onDismiss = onClose,
    ) {
        Text(
            text = Texts.get(R.string.invoice_delivery_dialogs_digital_invoice_why_text_v2),
        )
    }
}
