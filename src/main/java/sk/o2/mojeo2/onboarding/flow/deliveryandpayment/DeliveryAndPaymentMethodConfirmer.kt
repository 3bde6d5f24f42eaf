/*
 * Confirms the delivery and payment choice by reading the current onboarding state once, checking
 * that a selection with delivery details exists, and sending it to the delivery and payment
 * repository. For address delivery, the contact phone and email fields are filled in first. A
 * non-null value already in the address wins; otherwise the onboarding contact's msisdn or email
 * is used. A missing state, selection, delivery details or contact fallback throws
 * IllegalStateException from checkNotNull before the repository is called.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.DeliveryAndPaymentRepositoryImpl

@Inject
internal class DeliveryAndPaymentMethodConfirmer(
    private val deliveryAndPaymentRepository: DeliveryAndPaymentRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    suspend fun confirmDeliveryAndPaymentMethods() {
        // first() suspends until the state flow emits, then takes only that one value, so later
        // state changes do not affect this call.
        val onboardingState = checkNotNull(onboardingStateRepository.state.first()) {
            "No onboarding state"
        }
        val contactInfo = onboardingState.contact
        val deliveryAndPaymentSelection = checkNotNull(onboardingState.deliveryAndPayment) {
            "No delivery and payment methods fetched before confirming payment and delivery."
        }
        val paymentMethodId = deliveryAndPaymentSelection.paymentMethod
        val deliveryDetails = checkNotNull(deliveryAndPaymentSelection.deliveryDetails) {
            "No delivery details selected before confirming payment and delivery."
        }

        // The fallback is evaluated even when the address has no phone field at all, so the
        // contact msisdn is still required in that case.
        val updatedDeliveryDetails = if (deliveryDetails is DeliveryAndPayment.DeliveryDetails.Address) {
            val addressFields = deliveryDetails.fields
            // Values entered in the address take precedence; otherwise the onboarding contact is used.
            val contactPhone = addressFields.firstOrNull {
                it.type == DeliveryAndPayment.DeliveryAddressField.Type.CONTACT_PHONE
            }?.value ?: checkNotNull(contactInfo?.msisdn) {
                "No contact phone number defined before confirming payment and delivery."
            }.value
            // Only the contact object is checked here; its email property is used as it is.
            val contactEmail = addressFields.firstOrNull {
                it.type == DeliveryAndPayment.DeliveryAddressField.Type.EMAIL
            }?.value ?: checkNotNull(contactInfo) {
                "No contact email defined before confirming payment and delivery."
            }.email
            // Every CONTACT_PHONE and EMAIL field is given the resolved value, including
            // duplicates. For example, a phone field with a null value gets the contact's msisdn
            // value. All other fields pass through unchanged.
            deliveryDetails.copy(
                fields = addressFields.map { field ->
                    when (field.type) {
                        DeliveryAndPayment.DeliveryAddressField.Type.CONTACT_PHONE -> field.copy(
                            value = contactPhone,
                        )

                        DeliveryAndPayment.DeliveryAddressField.Type.EMAIL -> field.copy(
                            value = contactEmail,
                        )

                        else -> field
                    }
                },
            )
        } else {
            // Non-address delivery details are sent as they are, and no contact data is needed for
            // them.
            deliveryDetails
        }

        // The payment method id and note come from the same state snapshot as the delivery
        // details.
        deliveryAndPaymentRepository.confirmDeliveryAndPayment(
            deliveryDetails = updatedDeliveryDetails,
            paymentMethodId = paymentMethodId,
            paymentNote = deliveryAndPaymentSelection.note,
        )
    }
}
