package sk.o2.mojeo2.payment.result.evdera

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.payment.result.composables.PaymentResultContent
import sk.o2.payment.ui.methods.PaymentResult

@Composable
fun EvdeRaPaymentResultScreen(model: EvdeRaPaymentResultViewModel) {
    // Recomposes the screen each time the view model emits a new state.
    val state by model.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        statusBarColor = MaterialTheme.colors.background,
    ) {
        // The primary action closes the screen, the secondary action retries, and dismiss returns
        // to the financial documents.
        EvdeRaPaymentResultContent(
            state = state,
            onAction = model::close,
            onSecondaryAction = model::retry,
            onUrlClick = model::openUrl,
            onComfortPayToggle = model::toggleComfortPayCheckbox,
            onDismiss = model::navigateToFinDocs,
        )
    }
}

@Composable
fun EvdeRaPaymentResultContent(
    state: EvdeRaPaymentResultViewModel.State,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onUrlClick: (String) -> Unit,
    onComfortPayToggle: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This when has no else branch, so a new PaymentResult entry must get a branch here before it
    // compiles.
    when (state.result) {
        // Only the success branch supplies context menu content. It receives the ComfortPay
        // toggle, URL and retry callbacks.
        PaymentResult.SUCCESS -> PaymentResultContent(
            iconResId = R.drawable.ic_approved_o2,
            iconDescResId = R.string.payment_result_final_icon_content_description,
            titleResId = R.string.payment_result_success_title,
            descRes = null,
            hasContextMenu = true,
            onCancel = null,
            onPrimaryAction = onAction,
            contextMenu = { ContextMenuContent(state, onComfortPayToggle, onUrlClick, onSecondaryAction) },
        )

        PaymentResult.FAILED -> PaymentResultContent(
            iconResId = R.drawable.ic_failure_o2,
            iconDescResId = R.string.payment_result_error_title,
            titleResId = R.string.payment_result_error_desc,
            descRes = null,
            hasContextMenu = true,
            onPrimaryAction = onAction,
            onCancel = if (state.isLocalEvdeRa) onDismiss else null,
        )

        PaymentResult.CANCELED -> PaymentResultContent(
            iconResId = R.drawable.ic_failure_o2,
            iconDescResId = R.string.payment_result_error_title,
            titleResId = R.string.payment_result_canceled_desc,
            descRes = listOf(
                R.string.payment_result_canceled_warning_1,
                R.string.payment_result_canceled_warning_2,
                R.string.payment_result_canceled_warning_3,
            ),
            hasContextMenu = true,
            onPrimaryAction = onAction,
            onCancel = if (state.isLocalEvdeRa) onDismiss else null,
        )
    }
}
