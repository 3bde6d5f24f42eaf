/*
 * Declares the checkout-session calls for the customer steps. Most take the session ID explicitly,
 * and both confirmation calls return the price summary the confirmer stores.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.trackedorder.OrderStatus

/**
 * The customer steps of a checkout session (who buys, their details and attachments, the summary),
 * as CustomerSummaryRepositoryImpl makes them.
 */
interface CustomerSummaryRepository {
    /**
     * Unlike the other calls, this one takes no session ID.
     */
    suspend fun fetchCheckoutSummary(): CheckoutSummary

    /**
     * The contract ID may be null, unlike the transaction ID and verification token.
     */
    suspend fun confirmResidentCustomerInfo(
        sessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        verificationToken: String,
        transactionId: String,
        contractId: String?,
    ): CheckoutPriceSummary

    suspend fun confirmEntrepreneurCustomerInfo(
        sessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        verificationToken: String,
        transactionId: String,
        contractId: String?,
        entrepreneur: Entrepreneur.Filled,
    ): CheckoutPriceSummary

    suspend fun confirmSummary(
        consents: List<CheckoutSummary.Consent>,
    )

    suspend fun saveNewEntrepreneurDetails(
        sessionId: CheckoutSessionId,
        entrepreneur: Entrepreneur.Filled,
    )

    /**
     * Returns the entrepreneur data the backend holds for the given ID.
     */
    suspend fun confirmEntrepreneurCustomerType(
        sessionId: CheckoutSessionId,
        entrepreneurId: String,
    ): Entrepreneur

    suspend fun saveExistingEntrepreneurDetails(
        sessionId: CheckoutSessionId,
        entrepreneur: Entrepreneur.Filled,
    )

    suspend fun saveEntrepreneurAttachment(
        sessionId: CheckoutSessionId,
        attachment: Entrepreneur.Attachment,
    )

    /**
     * Turns a picked attachment into the Entrepreneur.Attachment type that
     * saveEntrepreneurAttachment accepts.
     */
    suspend fun uploadAttachment(
        sessionId: CheckoutSessionId,
        attachment: AttachmentPicker.Attachment,
    ): Entrepreneur.Attachment

    /**
     * Returns the order status after the digital signature is confirmed.
     */
    suspend fun confirmDigitalSignature(sessionId: CheckoutSessionId): OrderStatus

    suspend fun confirmResidentCustomerType(sessionId: CheckoutSessionId)
}
