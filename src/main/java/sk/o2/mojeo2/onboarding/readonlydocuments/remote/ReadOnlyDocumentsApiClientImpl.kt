/*
 * Calls the order-detail BFF endpoints through the onboarding-qualified Ktor client. It can list
 * an order's thank-you documents, confirm a digital signature, or fetch one document file. Every
 * request puts the checkout session id in the "o2-session-id" header and decodes the response
 * through validatedBffBody. The three methods share only the client and this header rule, and they
 * need no call order.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote

import sk.o2.onboarding.di.OnboardingQualifier

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.utils.io.ByteReadChannel

import sk.o2.bffapihelper.validatedBffBody
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.trackedorder.OrderStatus
import sk.o2.mojeo2.trackedorder.toOrderStatus

/**
 * Metro binds this class as the ReadOnlyDocumentsApiClient for OnboardingScope.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class ReadOnlyDocumentsApiClientImpl(
    @OnboardingQualifier private val ktorClient: HttpClient,
) : ReadOnlyDocumentsApiClient {

    override suspend fun documents(
        id: CheckoutSessionId,
        orderId: String,
    ): List<ApiDocument> {
        val response: ApiDocumentsResponse =
            ktorClient.get("api/bff/order-detail/1.0.0/thank-you/documents/$orderId") {
                // The order id goes in the path, but the session id travels only in this header.
                header("o2-session-id", id.value)
            }.validatedBffBody()

        return response.documents
    }

    override suspend fun confirmDigitalSignature(
        id: CheckoutSessionId,
    ): OrderStatus {
        val response: ConfirmDigitalSignatureResponse =
            ktorClient.post("api/bff/order-detail/1.0.0/confirmDigitalSignature") {
                header("o2-session-id", id.value)
            }.validatedBffBody()

        // The order status from the response becomes the domain OrderStatus through toOrderStatus.
        return response.orderStatus.toOrderStatus()
    }

    override suspend fun downloadDocument(id: CheckoutSessionId, orderId: String,
                                          documentId: String
    ): ByteReadChannel {
        // The body is asked for as a ByteReadChannel and handed back unread, so the caller reads
        // the file bytes.
        val response: ByteReadChannel =
            ktorClient.get("api/bff/order-detail/1.0.0/thank-you/documents/$orderId/files/${documentId}") {
                header("o2-session-id", id.value)
            }.validatedBffBody()

        return response
    }
}
