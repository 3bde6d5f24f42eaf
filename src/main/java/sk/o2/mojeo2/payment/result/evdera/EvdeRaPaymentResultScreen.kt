/*
 * Compose UI for the EvdeRa payment result. The screen collects the view model's state and maps
 * its methods to callbacks, and the content picks the icon, texts, bullets and buttons from
 * state.result. Close always calls close. On FAIL or ERROR the primary action, navigateToFinDocs,
 * is passed only for local EvdeRa payments. SUCCESS adds a ContextMenuContent section for
 * ComfortPay, links and retry.
 */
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
    // collectAsState recomposes this screen whenever the view model publishes a new State.
    val state by model.state.collectAsState()
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        statusBarColor = MaterialTheme.colors.background,
    ) {
        // The names differ between layers: onAction is close, onSecondaryAction is retry and
        // onDismiss is navigateToFinDocs.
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
    when (state.result) {
        // Success passes no primary callback and hands ContextMenuContent the whole state plus the
        // ComfortPay toggle, link and retry callbacks.
        PaymentResult.SUCCESS -> PaymentResultContent(
            resultCode = R.drawable.ic_approved_o2,
            titleResId = R.string.payment_result_success_title,
            messageResId = R.string.payment_result_final_icon_content_description,
            bullets = null,
            isLoading = false,
            onPrimaryClick = null,
            onCloseClick = onAction,
            content = { ContextMenuContent(state, onComfortPayToggle, onUrlClick, onSecondaryAction) },
        )

        PaymentResult.FAIL -> PaymentResultContent(
            resultCode = R.drawable.ic_failure_o2,
            titleResId = R.string.payment_result_error_title,
            messageResId = R.string.payment_result_error_desc,
            bullets = null,
            isLoading = false,
            onPrimaryClick = if (state.isLocalEvdeRa) onDismiss else null,
            onCloseClick = onAction,
        )

        // Differs from FAIL only in its canceled message and the three warning bullets.
        PaymentResult.ERROR -> PaymentResultContent(
            resultCode = R.drawable.ic_failure_o2,
            titleResId = R.string.payment_result_error_title,
            messageResId = R.string.payment_result_canceled_desc,
            bullets = listOf(
                R.string.payment_result_canceled_warning_1,
                R.string.payment_result_canceled_warning_2,
                R.string.payment_result_canceled_warning_3,
            ),
            isLoading = false,
            onPrimaryClick = if (state.isLocalEvdeRa) onDismiss else null,
            onCloseClick = onAction,
        )
    }
}
