package sk.o2.mojeo2.evdera

import kotlinx.coroutines.flow.Flow
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId

interface FinDocsRepository {
    fun observeFinDocs(): Flow<List<EvdeRa>>
    fun observeExplanations(): Flow<List<InvoiceExplanation>>
    fun observeEvdeRaList(): Flow<List<EvdeRa>>
    fun observeUnpaidFinDocs(): Flow<List<EvdeRa>>
    /**
     * The element type is nullable, so collectors must handle a missing document.
     */
    fun observeEvdeRa(evdeRaId: EvdeRaId): Flow<EvdeRa?>

    suspend fun sendExplanationFeedback(evdeRaId: EvdeRaId, feedback: ExplanationFeedBack, tag: String, comment: String)

    suspend fun executePayment(evdeRaPaymentAction: EvdeRaPaymentAction)
    suspend fun loadEvdeRaDetail(evdeRaId: EvdeRaId)
    /**
     * Callers must handle a null result as well as returned bytes.
     */
    suspend fun downloadDocument(evdeRaId: EvdeRaId, documentId: String): ByteArray?
    suspend fun refresh()
    suspend fun payEvdeRa(
        evdeRaPaymentAction: EvdeRaPaymentAction,
        paymentMethodId: PaymentMethodId,
        nativePaymentToken: NativePaymentToken?,
        reference: String,
    )
    suspend fun markSeen(evdeRaIds: Set<EvdeRaId>)
}
