/*
 * Connects onboarding state to the order-payment repository. setPaymentResult stores the outcome
 * as a hint in the onboarding state. The other two methods each read the current onboarding state
 * once to get the checkout session ID, then pass it on with the caller's values. A checkout
 * session ID must therefore be stored before either of them is called.
 */
package sk.o2.mojeo2.onboarding.payment

import dev.zacsweers.metro.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.payment.order.OrderPaymentRepository
import sk.o2.payment.model.NativePaymentToken
import sk.o2.url.Url

class OrderPaymentProcessor @Inject internal constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val orderPaymentRepository: OrderPaymentRepository,
) {
    suspend fun setPaymentResult(paymentSuccess: Boolean) {
        onboardingStateRepository.setState { copy(paymentSuccessfulHint = paymentSuccess) }
    }

    suspend fun fetchPaymentGatewayUrl(
        redirectUri: String,
        paymentUuid: Uuid,
    ): Url {
        // first() takes only the current state value and then stops. A null state is treated like
        // a missing ID: both throw IllegalStateException through error().
        val onboardingState = onboardingStateRepository.state.first()

        val checkoutSessionId =
            onboardingState?.checkoutSessionId
                ?: error("No checkout session ID in onboarding state.")

        return orderPaymentRepository.fetchPaymentGatewayUrl(
            checkoutSessionId,
            redirectUri,
            paymentUuid,
        )
    }

    suspend fun reportNativePaymentAuthorization(
        paymentUuid: Uuid,
        redirectUrl: String,
        token: NativePaymentToken,
    ): Boolean {
        val onboardingState = onboardingStateRepository.state.first()

        val checkoutSessionId =
            onboardingState?.checkoutSessionId
                ?: error("No checkout session ID in onboarding state.")

        // The repository takes the arguments in a different order here than in
        // fetchPaymentGatewayUrl: redirect URL, payment UUID, then session ID.
        return orderPaymentRepository.reportNativePaymentAuthorization(
            redirectUrl,
            paymentUuid,
            checkoutSessionId,
            token,
        )
    }
}
