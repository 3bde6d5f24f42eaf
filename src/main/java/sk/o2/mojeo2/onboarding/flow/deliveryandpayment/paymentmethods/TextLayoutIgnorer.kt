/*
 * Singleton onTextLayout callback that ignores every TextLayoutResult it receives.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import androidx.compose.ui.text.TextLayoutResult

internal object TextLayoutIgnorer : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {}
}
