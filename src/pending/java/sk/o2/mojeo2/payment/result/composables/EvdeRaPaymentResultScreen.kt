/*
 * Shows the outcome of a payment by reading the view model's state and choosing, for each payment
 * result, the image, headline, body text and optional bullet points passed to a shared result
 * layout. Retry and close taps go straight to the view model, so the screen keeps no state of its
 * own beyond what it collects.
 */
package sk.o2.mojeo2.payment.result.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.R
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel
import sk.o2.payment.ui.methods.PaymentResult

@Composable
fun EvdeRaPaymentResultScreen(viewModel: EvdeRaPaymentResultViewModel) {
    // Collected as Compose state, so each new state from the view model recomposes the screen with
    // the current result.
    val state by collectAsState(viewModel.state)

    // Any result other than the three handled below falls to the empty branch and draws nothing.
    when (state.paymentResult) {
        PaymentResult.SUCCESS -> PaymentResultContent(
            paymentResult = state.paymentResult,
            imageResId = R.drawable.ic_paymentgate_success,
            headlineResId = R.string.payment_result_success_headline,
            bodyResId = R.string.payment_result_success_body,
            bulletPoints = null,
            retryClicked = viewModel::retryClicked,
            onCloseClicked = viewModel::closeClicked,
        )
        PaymentResult.FAILURE -> PaymentResultContent(
            paymentResult = state.paymentResult,
            imageResId = R.drawable.ic_paymentgate_failure,
            headlineResId = R.string.payment_result_failure_headline,
            bodyResId = R.string.payment_result_failure_body,
            bulletPoints = null,
            retryClicked = viewModel::retryClicked,
            onCloseClicked = viewModel::closeClicked,
        )
        // Error reuses the failure image and headline but uses a different body text and adds
        // three bullet points.
        PaymentResult.ERROR -> PaymentResultContent(
            paymentResult = state.paymentResult,
            imageResId = R.drawable.ic_paymentgate_failure,
            headlineResId = R.string.payment_result_failure_headline,
            bodyResId = R.string.payment_result_failure_body_premium,
            bulletPoints = listOf(
                R.string.payment_result_failure_bullet_point_1,
                R.string.payment_result_failure_bullet_point_2,
                R.string.payment_result_failure_bullet_point_3,
            ),
            retryClicked = viewModel::retryClicked,
            onCloseClicked = viewModel::closeClicked,
        )
        else -> {}
    }
}
