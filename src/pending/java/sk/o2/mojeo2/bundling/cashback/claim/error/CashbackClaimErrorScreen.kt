package sk.o2.mojeo2.bundling.cashback.claim.error

import androidx.compose.material.Icon
import androidx.compose.material.Text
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
    // Recomposes the dialog whenever the view model state changes.
    val state by model.mutableState.collectAsState()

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
    // A retryable error offers only the positive button, any other only the negative one
    val (positiveText, negativeText) = when (canRetry) {
        true -> Texts.get(2131888123) to null
        false -> null to Texts.get(2131886656)
    }

    // Dismiss, cancel and close all call onClose, so every way out of the dialog just closes it.
    DialogContainer(
        title = title,
        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
        positiveButtonText = positiveText,
        neutralButtonText = null,
        negativeButtonText = negativeText,
        onDismissRequest = onClose,
        onCancelRequest = onClose,
        close = onClose,
        loading = false,
        content = { Text(text = message) }
    )
}
