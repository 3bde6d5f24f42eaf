package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState

/**
 * Checkout customer-summary operations keyed by session. Most calls return an Outcome, but the two
 * submit calls return the price summary itself.
 */
interface CustomerSummaryRepository {
    suspend fun loadSummary(
        sessionId: CheckoutSessionId,
    ): Outcome<CheckoutCustomerSummary>

    suspend fun updateCustomerType(
        sessionId: CheckoutSessionId,
        customerType: String,
    ): Outcome<Unit>

    suspend fun updateEntrepreneur(
        sessionId: CheckoutSessionId,
        entrepreneur: Entrepreneur.Filled,
    ): Outcome<Unit>

    suspend fun updateCustomer(
        sessionId: CheckoutSessionId,
        customerInfo: Entrepreneur.Filled,
    ): Outcome<Unit>

    suspend fun saveSignedDocuments(
        signedDocs: List<ApiSignedSessionDocument>,
    ): Outcome<Unit>

    suspend fun saveEntrepreneurAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: Entrepreneur.Attachment,
    ): Outcome<Unit>

    suspend fun uploadAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: AttachmentPicker.Attachment,
    ): Outcome<UploadedDoc>

    suspend fun deleteAttachments(
        checkoutSessionId: CheckoutSessionId,
    ): Outcome<Unit>

    /**
     * The result is not wrapped in an Outcome. CustomerInfoConfirmerImpl stores the returned
     * summary as is.
     */
    suspend fun submitEntrepreneurSummary(
        checkoutSessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        emailToken: String,
        transactionId: String?,
        contractId: String?,
        entrepreneurInfo: Entrepreneur.Filled,
    ): CheckoutPriceSummary

    /**
     * Same as submitEntrepreneurSummary but without entrepreneur data. Used for every customer
     * type except RESIDENT.
     */
    suspend fun submitPersonSummary(
        checkoutSessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        emailToken: String,
        transactionId: String?,
        contractId: String?,
    ): CheckoutPriceSummary

    /**
     * Unlike the other calls, this takes no session ID.
     */
    suspend fun clearSummary(): Outcome<Unit>
}
