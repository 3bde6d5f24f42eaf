/*
 * Renders the order-exit dialog in Compose. OrderExitScreen binds the view model's three handlers
 * to a stateless OrderExitDialog. That dialog fills a DialogContainer with a localized title,
 * confirm and cancel labels and an HTML description. Link clicks in the description are forwarded
 * to the view model.
 */
package sk.o2.mojeo2.multisim.order.exit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.text.Texts

@Composable
internal fun OrderExitScreen(model: OrderExitViewModel) {
    // Method references keep the dialog independent of the view model type, so it depends only on
    // callbacks and can be previewed alone.
    OrderExitDialog(
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
        onLinkClick = model::linkClicked,
    )
}

/**
 * Holds no state of its own, and every user action leaves only through the three callbacks.
 */
@Composable
private fun OrderExitDialog(
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The container's secondary button shows the cancel text and closes the dialog. Links inside
    // the HTML description open a custom tab instead.
    DialogContainer(
        title = Texts.getText(R.string.order_exit_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.order_exit_confirm),
        secondaryLabel = Texts.getText(R.string.order_exit_cancel),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
        content = {
            HtmlText(
                text = Texts.getText(R.string.order_exit_desc),
                modifier = Modifier.fillMaxWidth(),
                onLinkClick = onLinkClick,
            )
        },
    )
}
