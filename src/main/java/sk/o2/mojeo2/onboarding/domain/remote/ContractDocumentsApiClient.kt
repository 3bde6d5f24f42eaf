package sk.o2.mojeo2.onboarding.domain.remote

import io.ktor.utils.io.ByteReadChannel
import kotlin.time.Instant
import kotlin.uuid.Uuid
import sk.o2.mojeo2.onboarding.domain.ContractDocumentNotificationType

/**
 * The nfcp "final-signature" calls of a face-reco contract, as ContractDocumentsApiClientImpl
 * makes them. Every call throws on a failed response.
 */
interface ContractDocumentsApiClient {

    /** Marks agreement [documentId] approved. */
    suspend fun fetchContractDocument(documentId: Int, contractId: String)

    suspend fun sendNotification(
        contractId: String,
        type: ContractDocumentNotificationType,
        version: Int,
        order: Int?,
        document: String?,
    )

    /** Marks agreement [documentId] not approved. */
    suspend fun deleteContractDocument(documentId: Int, contractId: String)

    /**
     * The caller supplies the idempotency key and the creation instant.
     */
    suspend fun confirmSummary(
        contractId: String,
        creationInstant: Instant,
        challenge: String,
        qes: String,
        idempotencyKey: Uuid,
    )

    suspend fun syncSignatureSummary(contractId: String): OnboardingSignatureSummaryResponse

    suspend fun startContracting(contractId: String)

    suspend fun syncContractAgreements(contractId: String): List<ApiContractAgreement>?

    suspend fun downloadContractDocument(contractId: String, version: Int): ByteReadChannel

    suspend fun readDocument(contractId: String, version: Int)
}
