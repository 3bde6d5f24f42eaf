package sk.o2.mojeo2.evdera.remote

import kotlin.uuid.Uuid
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.subscriber.InvoiceProfileId

/**
 * All calls but getEvdeRa wrap their outcome in DataResult; getEvdeRa uses kotlin Result.
 */
public interface EvdeRaApiClient {
    public suspend fun prepareInvoiceProfilePayment(
        invoiceProfileId: InvoiceProfileId,
        offset: Double,
    ): DataResult<Unit>

    /**
     * A successful result may still hold null ApiFinDocs, so callers must handle both.
     */
    public suspend fun getInvoiceProfileFinDocs(
        invoiceProfileId: InvoiceProfileId,
    ): DataResult<ApiFinDocs?>

    public suspend fun getEvdeRaExplanation(
        evdeRaId: EvdeRaId,
        customerId: CustomerId,
        feedback: Boolean,
    ): DataResult<ApiInvoiceExplanationResponse>

    /**
     * payingInvoiceProfileId is separate from invoiceProfileId, so the paying profile may differ
     * from the document's profile.
     */
    public suspend fun payEvdeRa(
        amount: Double,
        evdeRaId: EvdeRaId,
        invoiceProfileId: InvoiceProfileId,
        payingInvoiceProfileId: InvoiceProfileId,
        paymentMethodId: PaymentMethodId,
        encryptedCardData: String,
        eventId: Uuid,
        nativeToken: NativePaymentToken,
    ): DataResult<ApiPayment>

    /**
     * Takes the whole EvdeRa and a single profile, and returns ApiEvdeRaPayment rather than
     * ApiPayment.
     */
    public suspend fun payEvdeRaWithToken(
        evdeRa: EvdeRa,
        invoiceProfileId: InvoiceProfileId,
        paymentMethodId: PaymentMethodId,
        encryptedCardData: String,
        eventId: Uuid,
        nativeToken: NativePaymentToken,
    ): DataResult<ApiEvdeRaPayment>

    public suspend fun sendExplanationFeedback(
        evdeRaId: EvdeRaId,
        rating: ExplanationFeedBack,
        message: String,
        additionalMessage: String,
    ): DataResult<Unit>

    public suspend fun getEvdeRa(evdeRaId: EvdeRaId): Result<Unit>
}
