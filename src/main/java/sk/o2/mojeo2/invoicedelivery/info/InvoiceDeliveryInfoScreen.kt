/*
 * Renders the digital invoice explanation dialog with a single close button wired to the view
 * model's close.
 */
package sk.o2.mojeo2.invoicedelivery.info

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun InvoiceDeliveryInfoScreen(model: InvoiceDeliveryInfoViewModel) {
    // A bound reference is passed, so tapping close pops the controller through the view model.
    infoDialog(onClose = model::close)
}

@Composable
fun infoDialog(onClose: () -> Unit) {
    // The close button is the only action; it closes the dialog.
    DialogContainer(
        title = Texts.get(R.string.invoice_delivery_dialogs_digital_invoice_why_title),
        subtitle = "",
        primaryLabel = Texts.get(R.string.common_close),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {
        // The body is a single localized text with no interaction of its own.
        Text(
            text = Texts.get(R.string.invoice_delivery_dialogs_digital_invoice_why_text_v2),
        )
    }
}
