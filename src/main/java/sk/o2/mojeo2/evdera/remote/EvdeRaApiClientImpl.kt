/*
 * Implements the EvdeRa remote API on top of a subscriber-scoped Ktor HttpClient, building each
 * request against a relative "api/.../1.0.0" path and reading every response through
 * validatedBody. Document downloads, payment options, explanations and financial documents are
 * fetched with GET query parameters, while explanation feedback is sent as a JSON POST. Both
 * payment entry points go through doInitiateEvdeRaPayment, which posts form parameters. payEvdeRa
 * always sends one "IC" item, whereas payEvdeRaWithToken derives the items and their codes from
 * the document's type. Nothing is stored between calls beyond the two injected constructor values.
 */
package sk.o2.mojeo2.evdera.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import kotlin.uuid.Uuid
import sk.o2.base.EnvironmentConfig
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.evdera.ApiFinancialDocuments
import sk.o2.mojeo2.evdera.CreditEvdeRa
import sk.o2.mojeo2.evdera.DebitEvdeRa
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.payment.model.ApiPaymentInfo
import sk.o2.payment.model.ApiPaymentMethod
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.base.di.SubscriberScope
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
internal class EvdeRaApiClientImpl(
    @SubscriberQualifier val ktorClient: HttpClient,
    val environmentConfig: EnvironmentConfig,
) : EvdeRaApiClient {
    /**
     * Returns the body as a streaming ByteReadChannel instead of decoding it, so the caller reads
     * the attachment bytes. The document id is sent as the invoiceNumber query parameter.
     */
    override suspend fun downloadEvdeRaAttachment(id: EvdeRaId): ByteReadChannel {
        val request = HttpRequestBuilder().apply { url("api/invoiceDownload/1.0.0") }
        request.parameter("invoiceNumber", id.value)
        val response = ktorClient.get(request)
        return response.validatedBody()
    }

    override suspend fun evdeRaPaymentMethods(id: InvoiceProfileId?, amount: Double): List<ApiPaymentMethod> {
        val request = HttpRequestBuilder().apply { url("api/paymentOptions/1.0.0") }
        // When id is null, Ktor's parameter skips the value, so the request goes out without
        // BAcuRefNo rather than with an empty one.
        request.parameter("BAcuRefNo", id?.value)
        request.parameter("amount", amount)
        val response = ktorClient.get(request)

        // Both the response's paymentMethods wrapper and its nested list may be null. Either case
        // returns an empty list instead of failing.
        return response.validatedBody<EvdeRaPaymentMethodsResponse>().paymentMethods?.paymentMethods ?: emptyList()
    }

    /**
     * The item code is always the current-invoice "IC" here, even for legacy invoices or other
     * document types. Use payEvdeRaWithToken when the code has to follow the document type.
     */
    override suspend fun payEvdeRa(
        amount: Double,
        evdeRaId: EvdeRaId,
        invoiceProfileId: InvoiceProfileId?,
        beneficiaryInvoiceProfileId: InvoiceProfileId?,
        paymentMethodId: PaymentMethodId,
        consent: String?,
        clientRequestUniqueId: Uuid?,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo =
        doInitiateEvdeRaPayment(
            amount,
            evdeRaId,
            listOf(PaidItem(evdeRaId, "IC")),
            false,
            invoiceProfileId,
            beneficiaryInvoiceProfileId,
            paymentMethodId,
            consent,
            clientRequestUniqueId,
            nativePaymentToken
        )

    override suspend fun sendExplanationFeedback(
        evdeRaId: EvdeRaId,
        feedback: ExplanationFeedBack,
        invoiceExplanation: String,
        message: String
    ) {
        val url = "api/invoiceExplanationRating/1.0.0"
        // The feedback's own text goes into message, and the caller's free-form message goes into
        // additionalMessage. The rating also comes from the feedback object.
        val body = ApiExplanationFeedbackRequest(
            invoiceRef = evdeRaId.value,
            invoiceExplanation = invoiceExplanation,
            rating = feedback.rating,
            message = feedback.text,
            additionalMessage = message
        )
        val request = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(url)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val response = ktorClient.post(request)
        // The response still passes through validatedBody with Unit as its type, so the call goes
        // through the same response handling as the others, but no content is returned.
        response.validatedBody<Unit>()
    }

    override suspend fun fetchExplanation(
        evdeRaId: EvdeRaId,
        customerId: CustomerId,
        includeFeedbackConfiguration: Boolean,
    ): ApiInvoiceExplanationResponse {
        val request = HttpRequestBuilder().apply { url("api/invoiceExplanation/1.0.0") }
        request.parameter("customerRef", customerId.value)
        request.parameter("invoiceRef", evdeRaId.value)
        // The boolean is sent as its string form, for example "true", whether the flag is set or
        // not.
        request.parameter("includeFeedbackConfiguration", includeFeedbackConfiguration)
        val response = ktorClient.get(request)
        return response.validatedBody()
    }

    override suspend fun finDocuments(id: InvoiceProfileId?): ApiFinancialDocuments? {
        val request = HttpRequestBuilder().apply { url("api/finDocuments/1.0.0") }
        request.parameter("BAcuRefNo", id?.value)
        val response = ktorClient.get(request)
        // Returns null when the decoded response has no financialDocuments, so callers must handle
        // an absent result as well as an empty one.
        return response.validatedBody<EvdeRaResponse>().financialDocuments
    }

    override suspend fun payEvdeRaWithToken(
        doc: EvdeRa,
        id: InvoiceProfileId?,
        paymentMethodId: PaymentMethodId,
        consent: String?,
        clientRequestUniqueId: Uuid?,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo {
        // These vals are assigned exactly once in each branch below. This lets both paths feed a
        // single call to doInitiateEvdeRaPayment.
        val evdeRaId: EvdeRaId
        val paidItems: List<PaidItem>
        val multipleItems: Boolean
        if (doc is SummaryEvdeRa) {
            val paidItemList = doc.items
            // The summary's first item supplies the document id for the whole request, and first()
            // throws if the summary has no items. For example, items A and B send id A, both A and
            // B as paid items with their own types, and multipleItems true.
            evdeRaId = paidItemList.first().id
            paidItems = paidItemList.map { PaidItem(it.id, it.type) }
            multipleItems = true
        } else {
            evdeRaId = doc.evdeRaId
            // Each single document type maps to a fixed item code, and legacy invoices get a
            // different code than current ones. Any other EvdeRa subtype throws
            // IllegalStateException, so a new subtype needs a branch here.
            val paidItemType = when {
                doc is InvoiceEvdeRa && !doc.legacy -> "IC"
                doc is InvoiceEvdeRa && doc.legacy -> "FA"
                doc is CreditEvdeRa -> "DO"
                doc is DebitEvdeRa -> "VR"
                else -> error("Invalid EvdeRa payment type.")
            }
            paidItems = listOf(PaidItem(evdeRaId, paidItemType))
            multipleItems = false
        }

        // The amount always comes from the document itself, not from the caller. No beneficiary
        // profile is passed on this path.
        return doInitiateEvdeRaPayment(
            doc.amount,
            evdeRaId,
            paidItems,
            multipleItems,
            id,
            null,
            paymentMethodId,
            consent,
            clientRequestUniqueId,
            nativePaymentToken
        )
    }

    /**
     * Shared by both payment entry points. It packs every argument, together with this client,
     * into a PaymentRequestFormBody and sends the result as form parameters in a POST to
     * payFinancialDocument.
     */
    suspend fun doInitiateEvdeRaPayment(
        amount: Double,
        evdeRaId: EvdeRaId,
        paidItems: List<PaidItem>,
        multipleItems: Boolean,
        invoiceProfileId: InvoiceProfileId?,
        beneficiaryInvoiceProfileId: InvoiceProfileId?,
        paymentMethodId: PaymentMethodId,
        consent: String?,
        clientRequestUniqueId: Uuid?,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo {
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url("api/payFinancialDocument/1.0.0")
        request.setFormParameters(
            PaymentRequestFormBody(
                invoiceProfileId,
                beneficiaryInvoiceProfileId,
                amount,
                paymentMethodId,
                evdeRaId,
                multipleItems,
                consent,
                clientRequestUniqueId,
                nativePaymentToken,
                this,
                paidItems
            )
        )

        request.method = HttpMethod.Post
        // Runs the prepared builder through an HttpStatement on the injected client. Only the
        // urlParams of the decoded payment response are returned as the payment info.
        val response = HttpStatement(request, ktorClient).execute()
        return response.validatedBody<EvdeRaPaymentResponse>().urlParams
    }
}
