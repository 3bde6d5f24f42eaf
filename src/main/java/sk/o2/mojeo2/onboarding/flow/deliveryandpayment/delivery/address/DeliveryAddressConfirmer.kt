package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentRepositoryImpl

/**
 * Confirms the delivery address chosen in onboarding state together with the courier note, and
 * stores the address the backend confirmed. Written from its callers (the delivery address view
 * model and its factory).
 */
class DeliveryAddressConfirmer @Inject internal constructor(
    internal val stateRepository: OnboardingStateRepository,
    private val deliveryAndPaymentRepository: DeliveryAndPaymentRepositoryImpl,
) {
    enum class Result {
        PAYMENT,
        GO_TO_PAYMENT_METHODS,
    }

    suspend fun confirm(note: String?): Result {
        val deliveryAndPayment = stateRepository.state.first()?.deliveryAndPayment
            ?: error("No delivery and payment methods fetched before confirming the address.")
        val address = deliveryAndPayment.deliveryDetails as? DeliveryAndPayment.DeliveryDetails.Address
            ?: error("No delivery address selected before confirming it.")
        val confirmedAddress = deliveryAndPaymentRepository.confirmDeliveryAddress(address)
        stateRepository.setState {
            copy(deliveryAndPayment = deliveryAndPayment.copy(deliveryDetails = confirmedAddress, note = note))
        }
        // Several payment methods are offered for choosing; a single one goes straight to paying.
        return if ((deliveryAndPayment.paymentMethods?.size ?: 0) > 1) Result.GO_TO_PAYMENT_METHODS else Result.PAYMENT
    }
}
