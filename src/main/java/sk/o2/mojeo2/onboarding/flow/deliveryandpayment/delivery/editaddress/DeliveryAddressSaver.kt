package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentRepositoryImpl
import sk.o2.mojeo2.onboarding.domain.NotPossibleToDeliverException

/**
 * Saves the edited delivery address: the form's values go into the address fields of the selected
 * delivery details, the backend confirms the address, and the confirmed address is stored in the
 * onboarding state. Written from its callers (the edit address view model and its controller).
 */
class DeliveryAddressSaver @Inject internal constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val deliveryAndPaymentRepository: DeliveryAndPaymentRepositoryImpl,
) {
    sealed class Result {
        data object Success : Result()
        data object InvalidForm : Result()
        data object NotPossibleToDeliver : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    suspend fun save(form: EditDeliveryAddressForm?): Result {
        if (form == null || !form.isValid()) return Result.InvalidForm
        val deliveryAndPayment = onboardingStateRepository.state.first()?.deliveryAndPayment
        val address = deliveryAndPayment?.deliveryDetails as? DeliveryAndPayment.DeliveryDetails.Address
            ?: return Result.Error(IllegalStateException("No delivery address to edit."))
        val editedAddress = address.copy(
            fields = address.fields.map { field -> field.copy(value = form.valueOf(field.type) ?: field.value) },
        )
        return try {
            val confirmedAddress = deliveryAndPaymentRepository.confirmDeliveryAddress(editedAddress)
            onboardingStateRepository.setState {
                copy(deliveryAndPayment = deliveryAndPayment.copy(deliveryDetails = confirmedAddress))
            }
            Result.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: NotPossibleToDeliverException) {
            Result.NotPossibleToDeliver
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    private fun EditDeliveryAddressForm.valueOf(type: DeliveryAndPayment.DeliveryAddressField.Type): String? =
        when (type) {
            DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME -> firstName?.value
            DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME -> lastName?.value
            DeliveryAndPayment.DeliveryAddressField.Type.STREET -> street?.value
            DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER -> streetNumber?.value
            DeliveryAndPayment.DeliveryAddressField.Type.CITY -> city?.value
            DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE -> postalCode?.value
            DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY -> country?.value
            DeliveryAndPayment.DeliveryAddressField.Type.CONTACT_PHONE,
            DeliveryAndPayment.DeliveryAddressField.Type.EMAIL,
            -> null
        }
}
