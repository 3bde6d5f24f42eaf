package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import io.ktor.utils.io.ByteReadChannel
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.trackedorder.OrderStatus

public interface ReadOnlyDocumentsApiClient {
    public suspend fun documents(
        id: CheckoutSessionId,
        orderId: String,
    ): List<ApiDocument>

    /**
     * Confirms the signature of the order's documents and answers with the order status that
     * follows it.
     */
    public suspend fun confirmDigitalSignature(
        id: CheckoutSessionId,
    ): OrderStatus

    public suspend fun downloadDocument(
        id: CheckoutSessionId,
        orderId: String,
        documentId: String,
    ): ByteReadChannel
}
