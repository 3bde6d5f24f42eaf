/*
 * Declares, as kotlinx.serialization data classes, the shape of a stored onboarding state kept in
 * the migration package. Most fields reuse current onboarding types, while origin, tariff,
 * face-recognition state, deposit and delivery-and-payment use legacy types. Being private, the
 * class can only be referenced from this file.
 */
package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.msisdn.Msisdn
import sk.o2.payment.model.PaymentMethodId

/**
 * No property has a default value, so kotlinx.serialization requires every key when decoding,
 * including the nullable ones; only origin, checkpoint, the sequence number and the payment hint
 * reject null.
 */
@Serializable
private data class LegacyOnboardingState(
    val origin: LegacyOrigin,
    val checkpoint: OnboardingState.Checkpoint,
    val contact: OnboardingState.Contact?,
    val gdprLogRequestId: String?,
    val tariff: LegacyAfter62OnboardingState.Tariff?,
    val checkoutSessionId: CheckoutSessionId?,
    val transactionType: OnboardingState.TransactionType?,
    val portInMsisdn: Msisdn?,
    val buyOut: BuyOut?,
    val customerType: OnboardingState.CustomerType?,
    val emailVerificationToken: EmailVerificationToken?,
    val emailVerificationStatus: EmailVerificationStatus?,
    val entrepreneur: Entrepreneur?,
    val faceRecoState: LegacyFaceRecoState?,
    val deposit: LegacyDeposit?,
    val deliveryAndPayment: LegacyDeliveryAndPayment?,
    val contractAgreements: List<*>?,
    val contractSignature: ContractSignature?,
    val contractingNotificationSequenceNumber: Int,
    val order: OnboardingState.Order?,
    val paymentSuccessfulHint: Boolean,
) {

    /**
     * The three type lists are star-projected, so this declaration fixes no element type; either
     * selection may be null.
     */
    @Serializable
    data class LegacyDeliveryAndPayment(
        val deliveryMethodTypes: List<*>?,
        val paymentMethodTypes: List<*>?,
        val deliveryDetailFields: List<*>?,
        val selectedDeliveryMethod: DeliveryAndPayment.DeliveryMethodId?,
        val selectedPaymentMethod: PaymentMethodId?,
        val note: String?,
    )

    /**
     * Only the card verification amount may be null; items may be empty but not absent.
     */
    @Serializable
    data class LegacyDeposit(
        val priceWithDeposit: Double,
        val priceWithoutDeposit: Double,
        val items: List<*>,
        val paymentCardVerificationAmount: Double?,
    )

}
