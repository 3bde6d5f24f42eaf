package sk.o2.mojeo2.onboarding.domain

import java.io.File
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.ContractSignature

/**
 * The contract documents of a face-reco contract (the nfcp "final-signature" calls): the
 * agreements to read and approve, their PDFs, the notifications about the customer's progress and
 * the signature summary. Written from its callers (the contract document opener, the agreements
 * syncer and the signature confirmer); contractId is the face-reco contract ID.
 */
interface ContractDocumentsRepository {
    suspend fun syncContractAgreements(contractId: String): List<ContractAgreement>?

    suspend fun downloadDocument(contractId: String, agreement: ContractAgreement): File

    suspend fun readDocument(contractId: String, agreement: ContractAgreement)

    suspend fun approveDocument(contractId: String, agreement: ContractAgreement, approved: Boolean)

    /**
     * Both event fields are nullable, so a notification about the whole contract leaves them unset.
     */
    suspend fun sendDocumentNotification(
        contractId: String,
        notificationType: ContractDocumentNotificationType,
        sequenceNumber: Int,
        order: Int?,
        document: String?,
    )

    suspend fun syncSignatureSummary(contractId: String): ContractSignature

    suspend fun confirmSignature(contractId: String, oneTimePassword: ContractSignature.OneTimePassword)
}
