/*
 * Fetches the available delivery and payment methods and writes them into the shared onboarding
 * state, keeping what the user has already entered.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentMethodsWrapper
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentRepositoryImpl

class DeliveryAndPaymentMethodsProvider @Inject internal constructor(
    private val repository: DeliveryAndPaymentRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    suspend fun syncDeliveryAndPaymentMethods(): DeliveryAndPaymentMethodsWrapper {
        // The fetch runs first, so if it throws, the onboarding state is left untouched and the
        // exception reaches the caller.
        val deliveryAndPaymentMethods = repository.fetchDeliveryAndPaymentMethods()
        // Inside copy, deliveryAndPayment is the current state's value; only the two method lists
        // are replaced, while details, payment method and note carry over, or become null when
        // there is no prior value.
        onboardingStateRepository.setState {
            copy(
                deliveryAndPayment = DeliveryAndPayment(
                    deliveryMethods = deliveryAndPaymentMethods.deliveryMethodTypes,
                    paymentMethods = deliveryAndPaymentMethods.paymentMethodTypes,
                    deliveryDetails = deliveryAndPayment?.deliveryDetails,
                    paymentMethod = deliveryAndPayment?.paymentMethod,
                    note = deliveryAndPayment?.note,
                ),
            )
        }
        return deliveryAndPaymentMethods
    }
}
