package sk.o2.mojeo2.evdera

import kotlinx.coroutines.flow.Flow
import sk.o2.base.value.Iban
import sk.o2.mojeo2.fileshelper.FileInfo
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo

interface FinDocsRepository {
    /**
     * Whether a refresh of the documents is running.
     */
    fun observeFinDocs(): Flow<Boolean>

    /**
     * Whether any unseen, unpaid invoice or debit is stored.
     */
    fun observeExplanations(): Flow<Boolean>

    /**
     * The operator's IBAN for bank transfers, null when the configuration has none.
     */
    fun observeEvdeRaList(): Flow<Iban?>

    fun observeUnpaidFinDocs(): Flow<List<EvdeRa>>

    /**
     * The element type is nullable, so collectors must handle a missing document.
     */
    fun observeEvdeRa(evdeRaId: EvdeRaId): Flow<EvdeRa?>

    suspend fun sendExplanationFeedback(
        evdeRaId: EvdeRaId,
        feedback: ExplanationFeedBack,
        explanation: String,
        comment: String,
    )

    /**
     * The payment methods offered for paying the document of the action.
     */
    suspend fun executePayment(evdeRaPaymentAction: EvdeRaPaymentAction): PaymentMethodsInfo

    /**
     * The explanation of an invoice; null when the feature is switched off.
     */
    suspend fun loadEvdeRaDetail(evdeRaId: EvdeRaId): InvoiceExplanation?

    suspend fun downloadDocument(evdeRaId: EvdeRaId, mimeType: String): FileInfo

    suspend fun refresh()

    suspend fun payEvdeRa(
        evdeRaPaymentAction: EvdeRaPaymentAction,
        paymentMethodId: PaymentMethodId,
        nativePaymentToken: NativePaymentToken?,
        rememberCardUiText: String?,
    ): PaymentInfo

    suspend fun markSeen(evdeRaIds: Set<EvdeRaId>)
}
