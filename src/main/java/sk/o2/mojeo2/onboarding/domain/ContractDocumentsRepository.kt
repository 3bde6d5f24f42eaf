package sk.o2.mojeo2.onboarding.domain

/**
 * Remote contract-document operations, each returning an Outcome. contractId is a String in
 * approveDocument but an Int in the other calls.
 */
interface ContractDocumentsRepository {
    suspend fun fetchDocumentsByPage(
        page: Int,
        language: String,
    ): Outcome<Page<ApiContractDocument>>

    suspend fun fetchDocumentDetail(
        contractId: Int,
        documentId: String,
    ): Outcome<ApiContractDocument.Detail>

    suspend fun approveDocument(
        contractId: String,
        documentId: String,
        language: String,
    ): Outcome<Unit>

    suspend fun signDocument(
        documentId: String,
        contractId: Int,
        note: String,
    ): Outcome<Unit>

    suspend fun markDocumentRead(
        documentId: String,
    ): Outcome<Unit>

    suspend fun downloadDocument(documentId: String): Outcome<ByteArray>

    /**
     * Both recipient fields are nullable, so either one may be left unset.
     */
    suspend fun sendDocumentNotification(
        documentId: String,
        notificationType: ContractDocumentNotificationType,
        contractId: Int,
        recipientCustomerId: Int?,
        recipientPhone: String?,
    ): Outcome<Unit>

    suspend fun refreshDocumentStatus(
        contractId: Int,
        documentId: String,
    ): Outcome<ApiContractDocument.Detail>

    suspend fun deleteDocument(
        documentId: String,
    ): Outcome<Unit>
}
