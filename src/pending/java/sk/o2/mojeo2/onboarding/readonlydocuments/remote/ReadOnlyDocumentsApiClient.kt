package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import sk.o2.mojeo2.checkout.CheckoutSessionId

public interface ReadOnlyDocumentsApiClient {
    public suspend fun getDocuments(
        checkoutSessionId: CheckoutSessionId,
        signatureId: String,
    ): Either<ReadOnlyDocumentsFetchFailure, List<ApiDocument>>

    /**
     * Unlike the other two calls, this returns OrderStatus without an Either wrapper.
     */
    public suspend fun getSignatureStatus(
        checkoutSessionId: CheckoutSessionId,
    ): OrderStatus

    /**
     * Confirmation failures reuse ReadOnlyDocumentsFetchFailure, the same type getDocuments
     * reports.
     */
    public suspend fun confirmDigitalSignature(
        checkoutSessionId: CheckoutSessionId,
        turingTestDone: String,
        turingTestResponse: String,
    ): Either<ReadOnlyDocumentsFetchFailure, OrderStatus>
}
