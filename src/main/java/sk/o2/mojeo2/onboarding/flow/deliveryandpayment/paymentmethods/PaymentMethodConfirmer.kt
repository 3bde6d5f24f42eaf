/*
 * Records the user's chosen payment method in the onboarding state and then confirms delivery and
 * payment together. The state is read once, checked and rewritten before the shared confirmer
 * runs. The ecommerce event comes last.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.DeliveryAndPaymentMethodConfirmer
import sk.o2.payment.model.PaymentMethodId

class PaymentMethodConfirmer @Inject internal constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val deliveryAndPaymentMethodConfirmer: DeliveryAndPaymentMethodConfirmer,
    private val ecommerceLogger: OnboardingEcommerceLogger,
) {
    suspend fun selectPaymentMethodAndConfirmDelivery(paymentMethodId: PaymentMethodId) {
        // first() takes one snapshot of the state, so later emissions are not awaited. A null
        // state fails the same way as missing delivery data.
        val onboardingState = onboardingStateRepository.state.first()
        val deliveryAndPayment =
            onboardingState?.deliveryAndPayment
                ?: error("No delivery and payment methods fetched before confirming payment and delivery.")
        // A null payment list fails this check just as an unknown ID does, so only an ID from the
        // fetched list can be stored.
        check(deliveryAndPayment.paymentMethods?.any { it.id == paymentMethodId } == true) {
            "No payment method to select with ID $paymentMethodId."
        }
        // The copy is built from the snapshot read above, and the selection is written before
        // confirmation runs.
        onboardingStateRepository.setState {
            copy(
                deliveryAndPayment = deliveryAndPayment.copy(paymentMethod = paymentMethodId),
            )
        }
        deliveryAndPaymentMethodConfirmer.confirmDeliveryAndPaymentMethods()
        // The event is logged only if confirmation returns without throwing.
        ecommerceLogger.log(EcommerceEvent.AddPaymentInfo)
    }
}
