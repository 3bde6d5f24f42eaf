/*
 * Renders the cashback claim error dialog. The screen composable collects the view model's state
 * and passes plain values to a stateless dialog. The dialog's single button calls closeClicked.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun CashbackClaimErrorScreen(
    model: CashbackClaimErrorViewModel
) {
    // collectAsState recomposes the dialog whenever the state flow emits a new value.
    val state by model.state.collectAsState()

    CashbackClaimErrorDialog(
        title = state.title,
        message = state.message,
        canRetry = state.canRetry,
        onClose = model::closeClicked
    )
}

@Composable
fun CashbackClaimErrorDialog(
    title: String,
    message: String,
    canRetry: Boolean,
    onClose: () -> Unit
) {
    // A retryable error offers the retry text, any other the cancel text; both only close the
    // dialog.
    val buttonText = when (canRetry) {
        true -> Texts.get(2131888123)
        false -> Texts.get(2131886656)
    }

    // No secondary action and an empty body are passed. The null contentDescription marks the
    // warning icon as decorative for accessibility services.
    DialogContainer(
        title = title,
        headerContent = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        subtitle = message,
        primaryLabel = buttonText,
        onPrimaryClick = onClose,
        onSecondaryClick = null,
        content = {}
    )
}
