/*
 * Shows the result of a credit top-up payment, choosing the image, texts and actions from the view
 * model's current payment outcome. The state flow is collected, so each new outcome recomposes the
 * screen, and the buttons call straight back into the view model.
 */
package sk.o2.mojeo2.payment.result.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.R
import sk.o2.mojeo2.payment.result.credit.CreditPaymentResultViewModel
import sk.o2.payment.ui.methods.PaymentResult

@Composable
internal fun CreditPaymentResultScreen(
    model: CreditPaymentResultViewModel
) {
    // Each emission of the state flow recomposes this function with the new paymentResult.
    val state by model.state.collectAsState()

    // Arguments: image, title, description, warning box lines, flag, retry action, close action
    when (state.paymentResult) {
        // Success passes null as the retry action, so closing is the only choice offered.
        PaymentResult.SUCCESS -> PaymentResultContent(
            R.drawable.ic_credit_check,
            R.string.ordering_credit_topup_successful,
            R.string.ordering_credit_topup_successful_description,
            null,
            false,
            null,
            model::closeClicked
        )

        // FAIL and ERROR share the icon and title. FAIL uses the cancelled description and passes
        // no warning box lines.
        PaymentResult.FAIL -> PaymentResultContent(
            R.drawable.ic_warning,
            R.string.ordering_credit_topup_unsuccessful,
            R.string.ordering_credit_topup_cancelled_description,
            null,
            false,
            model::retryClicked,
            model::closeClicked
        )

        // Only the error case passes warning box lines: three string resources, in this order.
        PaymentResult.ERROR -> PaymentResultContent(
            R.drawable.ic_warning,
            R.string.ordering_credit_topup_unsuccessful,
            R.string.ordering_credit_topup_unsuccessful_description,
            listOf(
                R.string.ordering_credit_topup_unsuccessful_box1,
                R.string.ordering_credit_topup_unsuccessful_box2,
                R.string.ordering_credit_topup_unsuccessful_box3,
            ),
            false,
            model::retryClicked,
            model::closeClicked
        )
    }
}
