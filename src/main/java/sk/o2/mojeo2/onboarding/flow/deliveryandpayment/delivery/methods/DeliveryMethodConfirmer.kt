package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentRepositoryImpl
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.DeliveryAndPaymentMethodConfirmer
import sk.o2.mojeo2.onboarding.hasMissingRequiredField

/**
 * Selects a delivery method: fetches its details, stores them in the onboarding state and tells
 * the caller which step comes next. Written from its callers (the delivery methods view model and
 * controller); the `_WITH_SET_TRANSACTION` results replace the back stack instead of pushing.
 */
class DeliveryMethodConfirmer @Inject internal constructor(
    private val deliveryAndPaymentRepository: DeliveryAndPaymentRepositoryImpl,
    private val deliveryAndPaymentMethodConfirmer: DeliveryAndPaymentMethodConfirmer,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    enum class Result(val navigationParam: Operation) {
        GO_TO_EDIT_DELIVERY_ADDRESS(Operation.PUSH),
        GO_TO_DELIVERY_ADDRESS(Operation.PUSH),
        GO_TO_PAYMENT_METHODS(Operation.PUSH),
        GO_TO_ORDER_SUMMARY(Operation.PUSH),
        GO_TO_PAYMENT_METHODS_WITH_SET_TRANSACTION(Operation.SET),
        GO_TO_ORDER_SUMMARY_WITH_SET_TRANSACTION(Operation.SET),
        ;

        enum class Operation { PUSH, SET }
    }

    suspend fun confirm(methodId: DeliveryAndPayment.DeliveryMethodId, replaceBackstack: Boolean = false): Result {
        // A method without details (no address, no store) is delivered without an address.
        val details = deliveryAndPaymentRepository.fetchDeliveryMethodDetails(methodId.value)
            ?: DeliveryAndPayment.DeliveryDetails.WithoutDelivery(methodId)
        onboardingStateRepository.setState {
            copy(deliveryAndPayment = deliveryAndPayment?.copy(deliveryDetails = details))
        }
        if (details is DeliveryAndPayment.DeliveryDetails.Address) {
            return if (details.fields.hasMissingRequiredField) Result.GO_TO_EDIT_DELIVERY_ADDRESS else Result.GO_TO_DELIVERY_ADDRESS
        }
        val paymentMethods = onboardingStateRepository.state.first()?.deliveryAndPayment?.paymentMethods
        // With payment methods to choose from, the payment step comes next; otherwise delivery
        // and payment are confirmed here and the summary follows.
        return if (!paymentMethods.isNullOrEmpty()) {
            if (replaceBackstack) Result.GO_TO_PAYMENT_METHODS_WITH_SET_TRANSACTION else Result.GO_TO_PAYMENT_METHODS
        } else {
            deliveryAndPaymentMethodConfirmer.confirmDeliveryAndPaymentMethods()
            if (replaceBackstack) Result.GO_TO_ORDER_SUMMARY_WITH_SET_TRANSACTION else Result.GO_TO_ORDER_SUMMARY
        }
    }
}
