package sk.o2.mojeo2.evdera.remote

import io.ktor.utils.io.ByteReadChannel
import kotlin.uuid.Uuid
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.evdera.ApiFinancialDocuments
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.payment.model.ApiPaymentInfo
import sk.o2.payment.model.ApiPaymentMethod
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.subscriber.InvoiceProfileId

/**
 * The financial documents API. A null invoice profile id means the subscriber's default profile.
 */
internal interface EvdeRaApiClient {
    suspend fun downloadEvdeRaAttachment(id: EvdeRaId): ByteReadChannel

    suspend fun evdeRaPaymentMethods(id: InvoiceProfileId?, amount: Double): List<ApiPaymentMethod>

    /**
     * Pays one invoice of another profile (beneficiaryInvoiceProfileId) or of the subscriber's own.
     */
    suspend fun payEvdeRa(
        amount: Double,
        evdeRaId: EvdeRaId,
        invoiceProfileId: InvoiceProfileId?,
        beneficiaryInvoiceProfileId: InvoiceProfileId?,
        paymentMethodId: PaymentMethodId,
        consent: String?,
        clientRequestUniqueId: Uuid?,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo

    /**
     * Pays a stored document; a summary document pays all the documents it lists.
     */
    suspend fun payEvdeRaWithToken(
        doc: EvdeRa,
        id: InvoiceProfileId?,
        paymentMethodId: PaymentMethodId,
        consent: String?,
        clientRequestUniqueId: Uuid?,
        nativePaymentToken: NativePaymentToken?,
    ): ApiPaymentInfo

    suspend fun sendExplanationFeedback(
        evdeRaId: EvdeRaId,
        feedback: ExplanationFeedBack,
        invoiceExplanation: String,
        message: String,
    )

    suspend fun fetchExplanation(
        evdeRaId: EvdeRaId,
        customerId: CustomerId,
        includeFeedbackConfiguration: Boolean,
    ): ApiInvoiceExplanationResponse

    suspend fun finDocuments(id: InvoiceProfileId?): ApiFinancialDocuments?
}
