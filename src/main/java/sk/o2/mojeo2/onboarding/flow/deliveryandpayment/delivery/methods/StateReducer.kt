/*
 * Builds a state transform that writes freshly fetched delivery and payment method lists into
 * OnboardingState. An existing deliveryAndPayment keeps its other fields; otherwise a new one is
 * created with the remaining three fields null.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentMethodsWrapper

internal fun deliveryMethodOperationStateReducer(wrapper: DeliveryAndPaymentMethodsWrapper): OnboardingState.() -> OnboardingState = {
    val deliveryAndPayment = deliveryAndPayment
    if (deliveryAndPayment != null) {
        copy(
            deliveryAndPayment = deliveryAndPayment.copy(
                deliveryMethods = wrapper.deliveryMethodTypes,
                paymentMethods = wrapper.paymentMethodTypes,
            )
        )
    }
    else {
        copy(
            deliveryAndPayment = DeliveryAndPayment(
                wrapper.deliveryMethodTypes,
                wrapper.paymentMethodTypes,
                null,
                null,
                null,
            )
        )
    }
}
