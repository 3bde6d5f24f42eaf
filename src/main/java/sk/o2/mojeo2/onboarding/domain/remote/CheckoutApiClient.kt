/*
 * Declares the checkout operations in domain terms: callers pass a CheckoutSessionId and app types
 * such as SimType, Entrepreneur.Filled or Msisdn, not raw headers and request bodies. Every
 * operation is a suspend function that takes the session id as its first argument, so each one
 * acts within a single checkout session. Operations that return nothing report only that they
 * finished, while the others return a server response type from this package.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.msisdn.Msisdn
import sk.o2.mojeo2.onboarding.domain.CheckoutSummary
import sk.o2.payment.model.PaymentMethodId

/**
 * The checkout calls of one session, as CheckoutApiClientImpl makes them.
 */
interface CheckoutApiClient {
    suspend fun selectSimType(
        checkoutSessionId: CheckoutSessionId,
        simType: SimType,
    )

    /**
     * tariffSeoId may be null, and the reply is the same BuyOutsResponse type that
     * CheckoutApi.chooseBuyOut returns.
     */
    suspend fun buyOuts(
        checkoutSessionId: CheckoutSessionId,
        transaction: OnboardingState.TransactionType,
        tariffSeoId: String?,
    ): BuyOutsResponse

    suspend fun selectBuyOut(
        checkoutSessionId: CheckoutSessionId,
        iban: String,
    )

    /**
     * Returns only the CustomerInfo nested inside CheckoutSummaryResponse, not the whole summary.
     */
    suspend fun customerInfo(checkoutSessionId: CheckoutSessionId): CheckoutSummaryResponse.CustomerInfo

    /**
     * msisdn is required, while memberApiTransactionId, email, contractId, verificationToken and
     * orderItemId may each be null.
     */
    suspend fun confirmResidentCustomerInfo(
        checkoutSessionId: CheckoutSessionId,
        memberApiTransactionId: String?,
        msisdn: Msisdn,
        email: String?,
        contractId: String?,
        verificationToken: String?,
        orderItemId: String?
    ): CheckoutSummaryResponse

    /**
     * The new and existing entrepreneur variants share one signature, so the choice between them
     * is made by which method is called, not by any argument.
     */
    suspend fun saveNewEntrepreneurDetails(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        entrepreneur: Entrepreneur.Filled,
    )

    suspend fun saveExistingEntrepreneurDetails(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        entrepreneur: Entrepreneur.Filled,
    )

    suspend fun confirmResidentCustomerType(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
    )

    /**
     * Unlike confirmResidentCustomerType, this method takes an optional customerId and returns a
     * CheckoutSummaryResponse.
     */
    suspend fun confirmEntrepreneurCustomerType(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        customerId: String?
    ): CheckoutSummaryResponse

    /**
     * deliveryDetails is required, while paymentMethodId and note may be null.
     */
    suspend fun confirmDeliveryAndPayment(
        checkoutSessionId: CheckoutSessionId,
        deliveryDetails: DeliveryAndPayment.DeliveryDetails,
        paymentMethodId: PaymentMethodId?,
        note: String?,
    )

    /**
     * Accepts only the Address variant of DeliveryDetails, which toDeliveryAddress can turn into
     * the request form.
     */
    suspend fun confirmDeliveryMethod(
        checkoutSessionId: CheckoutSessionId,
        address: DeliveryAndPayment.DeliveryDetails.Address,
    ): CheckoutSummaryResponse

    suspend fun deliveryAndPaymentMethods(
        checkoutSessionId: CheckoutSessionId,
        price: String?,
    ): CheckoutSummaryResponse

    suspend fun summary(checkoutSessionId: CheckoutSessionId): CheckoutSummaryResponse

    suspend fun confirmSummary(
        checkoutSessionId: CheckoutSessionId,
        consents: List<CheckoutSummary.Consent>,
        apiInstanceId: String,
    ): ConfirmCheckoutSummaryResponse

    // Returns the files the upload was registered as.
    suspend fun uploadAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: AttachmentPicker.Attachment,
    ): List<File>

    /**
     * Takes the same parameters as confirmResidentCustomerInfo, plus the filled entrepreneur data.
     */
    suspend fun confirmEntrepreneurCustomerInfo(
        checkoutSessionId: CheckoutSessionId,
        memberApiTransactionId: String?,
        msisdn: Msisdn,
        email: String?,
        contractId: String?,
        verificationToken: String?,
        orderItemId: String?,
        entrepreneur: Entrepreneur.Filled,
    ): CheckoutSummaryResponse

    /**
     * tariffSkuId, portInMsisdn and assistedBy are optional, so a transaction can be selected
     * without a tariff, without a number to port in and without a sales assistant.
     */
    suspend fun selectTransaction(
        checkoutSessionId: CheckoutSessionId,
        transaction: OnboardingState.TransactionType,
        tariffSkuId: String?,
        portInMsisdn: Msisdn?,
        assistedBy: SalesAssistant?,
    )

    suspend fun confirmShoppingCart(checkoutSessionId: CheckoutSessionId)

    suspend fun confirmDigitalSignature(checkoutSessionId: CheckoutSessionId): ConfirmDigitalSignatureResponse

    /**
     * Takes an Entrepreneur.Attachment, while uploadAttachment takes an
     * AttachmentPicker.Attachment and returns File entries.
     */
    suspend fun deleteAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: Entrepreneur.Attachment,
    )
}
