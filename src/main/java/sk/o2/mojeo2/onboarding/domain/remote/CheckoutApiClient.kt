package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.msisdn.Msisdn
import sk.o2.payment.model.PaymentMethodId

/**
 * Suspending operations keyed by CheckoutSessionId. No method returns a value, so the outcome of a
 * call is not available from the call itself.
 */
interface CheckoutApiClient {

    suspend fun startCheckout(
        sessionId: CheckoutSessionId,
        transactionType: OnboardingState.TransactionType,
        prepareResponseFingerprint: String?,
        msisdn: Msisdn,
        salesAssistant: SalesAssistant
    )

    suspend fun fetchSummary(sessionId: CheckoutSessionId)

    suspend fun fetchEntrepreneurState(sessionId: CheckoutSessionId)

    /**
     * Unlike startCheckout, the prepare-response fingerprint is required here.
     */
    suspend fun updateTransactionType(
        sessionId: CheckoutSessionId,
        transactionType: OnboardingState.TransactionType,
        prepareResponseFingerprint: String
    )

    suspend fun updateCustomerInfo(
        sessionId: CheckoutSessionId,
        fingerprint: String,
        msisdn: Msisdn,
        firstName: String,
        lastName: String,
        email: String,
        street: String
    )

    /**
     * Takes the same fields as updateCustomerInfo plus an entrepreneur, and the type only admits a
     * filled one.
     */
    suspend fun updateEntrepreneurCustomerInfo(
        sessionId: CheckoutSessionId,
        fingerprint: String,
        msisdn: Msisdn,
        firstName: String,
        lastName: String,
        email: String,
        street: String,
        entrepreneur: Entrepreneur.Filled
    )

    suspend fun confirmCustomerType(sessionId: CheckoutSessionId, customerType: String)

    suspend fun chooseDeliveryMethod(sessionId: CheckoutSessionId, deliveryMethodTypeSkuId: String?, pickUpStoreId: String?)

    suspend fun setDeliveryAddress(sessionId: CheckoutSessionId, address: DeliveryAndPayment.DeliveryDetails.Address)

    /**
     * Delivery details may be null, but a payment method is always required.
     */
    suspend fun confirmDeliveryAndPayment(
        sessionId: CheckoutSessionId,
        deliveryDetails: DeliveryAndPayment.DeliveryDetails?,
        paymentMethodId: PaymentMethodId,
        fingerprint: String?
    )

    suspend fun confirmShoppingCart(sessionId: CheckoutSessionId)

    suspend fun saveEntrepreneurDetails(sessionId: CheckoutSessionId, fingerprint: String?, entrepreneur: Entrepreneur.Filled)

    /**
     * addAttachment takes one picked attachment. uploadAttachments takes a list with an optional
     * fingerprint. Removal works on Entrepreneur.Attachment rather than a picker attachment.
     */
    suspend fun addAttachment(sessionId: CheckoutSessionId, attachment: AttachmentPicker.Attachment)
    suspend fun uploadAttachments(sessionId: CheckoutSessionId, attachments: List<AttachmentPicker.Attachment>, fingerprint: String?)
    suspend fun removeEntrepreneurAttachment(sessionId: CheckoutSessionId, attachment: Entrepreneur.Attachment)

    suspend fun confirmSimType(sessionId: CheckoutSessionId, simType: SimType)
    suspend fun confirmSummary(sessionId: CheckoutSessionId, fingerprint: String?)
    suspend fun confirmEntrepreneurDetails(sessionId: CheckoutSessionId, fingerprint: String?, entrepreneur: Entrepreneur.Filled)
    suspend fun completeTask(sessionId: CheckoutSessionId)
    suspend fun chooseBuyOut(sessionId: CheckoutSessionId, id: String)
}
