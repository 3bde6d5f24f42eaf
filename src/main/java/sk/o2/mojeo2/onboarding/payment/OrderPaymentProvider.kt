/*
 * Reads the current onboarding state once and sends its checkout session ID and order secure
 * number to the repository to fetch payment details. A missing state, session ID or order each
 * throws IllegalStateException with its own message.
 */
package sk.o2.mojeo2.onboarding.payment

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.mojeo2.payment.order.OrderPaymentRepository

class OrderPaymentProvider @Inject internal constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val orderPaymentRepository: OrderPaymentRepository,
) {
    suspend fun fetchPaymentDetails(): OrderPaymentDetails {
        val onboardingState =
            onboardingStateRepository.state.first()
                ?: error("No onboarding state")

        val checkoutSessionId =
            onboardingState.checkoutSessionId
                ?: error("No checkout session ID in onboarding state.")

        val orderNumber =
            onboardingState.order
                ?: error("No order secure number in onboarding state.")

        // Only the raw value of the order's secure number is passed, not the order object itself.
        return orderPaymentRepository.fetchPaymentDetails(
            checkoutSessionId,
            orderNumber.orderSecureNumber.value,
        )
    }
}
