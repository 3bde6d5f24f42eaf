/*
 * Moves contract agreement documents through the opened, read, approved and rejected states during
 * onboarding. Each public action takes the first emission of the onboarding state and of the
 * face-reco contract ID. It then looks up the agreement by external ID, calls the documents
 * repository, and writes the new document state back into the onboarding state. Notifications
 * share one sequence number kept in the onboarding state. If the state, the contract ID or the
 * agreement is missing, the action fails through error with an IllegalStateException.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

import dev.zacsweers.metro.Inject
import java.io.File
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.ContractDocumentNotificationType
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepository

@Inject
class ContractDocumentOpener(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val contractDocumentsRepository: ContractDocumentsRepository,
    private val faceRecoStateDao: FaceRecoStateDao,
) {
    // The contract documents belong to the face-reco contract.
    private suspend fun faceRecoContractId(): String =
        faceRecoStateDao.observeState().first()?.contractId?.value ?: error("No face reco contract ID.")

    /**
     * Downloads the document on every call. It sends AGREEMENT_OPENED and stores OPENED only while
     * the agreement ranks below OPENED in DocumentState ordering.
     */
    suspend fun open(contractDocumentExternalId: ContractAgreement.ExternalId): File {
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val faceRecoId = faceRecoContractId()
        val contractAgreement =
            state.contractAgreements?.find { it.externalId == contractDocumentExternalId }
                ?: error("No contract agreement with external ID: $contractDocumentExternalId in onboarding state.")

        val file =
            contractDocumentsRepository.downloadDocument(
                contractId = faceRecoId,
                agreement = contractAgreement,
            )

        // Only send AGREEMENT_OPENED if the document was not already opened
        if (contractAgreement.documentState >= ContractAgreement.DocumentState.OPENED) {
            // The download has already happened, so reopening still hands back the file without
            // touching the state.
            return file
        }

        // The notification goes out before the state update. If sending throws, the agreement
        // stays below OPENED and a later open tries again. The bumped sequence number has already
        // been stored by then.
        sendNotification(
            faceRecoId = faceRecoId,
            type = ContractDocumentNotificationType.AGREEMENT_OPENED,
            version = state.contractingNotificationSequenceNumber,
            agreementNumber = contractAgreement.order,
            productSn = contractAgreement.externalId.value,
        )
        updateDocumentState(
            contractDocumentExternalId = contractDocumentExternalId,
            state = ContractAgreement.DocumentState.OPENED,
        )

        return file
    }

    /**
     * Does nothing when the agreement already ranks at READ or above. Otherwise doMarkRead runs,
     * and its failures reach the caller.
     */
    suspend fun markRead(contractDocumentExternalId: ContractAgreement.ExternalId) {
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val faceRecoId = faceRecoContractId()
        val contractAgreement =
            state.contractAgreements?.find { it.externalId == contractDocumentExternalId }
                ?: error("No contract agreement with external ID: $contractDocumentExternalId in onboarding state.")

        if (contractAgreement.documentState < ContractAgreement.DocumentState.READ) {
            doMarkRead(
                faceRecoId = faceRecoId,
                contractAgreement = contractAgreement,
                version = state.contractingNotificationSequenceNumber,
            )
        }
    }

    suspend fun approve(contractDocumentExternalId: ContractAgreement.ExternalId) {
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val faceRecoId = faceRecoContractId()
        val contractAgreement =
            state.contractAgreements?.find { it.externalId == contractDocumentExternalId }
                ?: error("No contract agreement with external ID: $contractDocumentExternalId in onboarding state.")

        // Approval first runs the read step when it is still due. Because doMarkRead rethrows, a
        // failed read means approveDocument is never called and APPROVED is never stored.
        if (contractAgreement.documentState < ContractAgreement.DocumentState.READ) {
            doMarkRead(
                faceRecoId = faceRecoId,
                contractAgreement = contractAgreement,
                version = state.contractingNotificationSequenceNumber,
            )
        }

        contractDocumentsRepository.approveDocument(faceRecoId, contractAgreement, approved = true)

        updateDocumentState(
            contractDocumentExternalId = contractDocumentExternalId,
            state = ContractAgreement.DocumentState.APPROVED,
        )
    }

    /**
     * Unlike approve, this does not check the current document state and does not run the read
     * step first.
     */
    suspend fun reject(contractDocumentExternalId: ContractAgreement.ExternalId) {
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val faceRecoId = faceRecoContractId()
        val contractAgreement =
            state.contractAgreements?.find { it.externalId == contractDocumentExternalId }
                ?: error("No contract agreement with external ID: $contractDocumentExternalId in onboarding state.")

        contractDocumentsRepository.approveDocument(faceRecoId, contractAgreement, approved = false)

        updateDocumentState(
            contractDocumentExternalId = contractDocumentExternalId,
            state = ContractAgreement.DocumentState.REJECTED,
        )
    }

    /**
     * Sends a notification that is not tied to any agreement, so the agreement number and product
     * serial stay null.
     */
    suspend fun identityConfirmed() {
        val state = onboardingStateRepository.state.first() ?: error("No onboarding state.")
        val faceRecoId = faceRecoContractId()

        sendNotification(
            faceRecoId = faceRecoId,
            type = ContractDocumentNotificationType.IDENTITY_CONFIRMED,
            version = state.contractingNotificationSequenceNumber,
        )
    }

    /**
     * The order is: send AGREEMENT_READ, call readDocument, then store READ. The version comes
     * from the caller's snapshot of the state, not from a fresh read.
     */
    suspend fun doMarkRead(
        faceRecoId: String,
        contractAgreement: ContractAgreement,
        version: Int,
    ) {
        sendNotification(
            faceRecoId = faceRecoId,
            type = ContractDocumentNotificationType.AGREEMENT_READ,
            version = version,
            agreementNumber = contractAgreement.order,
            productSn = contractAgreement.externalId.value,
        )

        try {
            contractDocumentsRepository.readDocument(
                faceRecoId,
                contractAgreement,
            )
        } catch (ex: Exception) {
            // Stores READ_FAILED so the failure is recorded, then rethrows so callers such as
            // approve stop here.
            updateDocumentState(contractAgreement.externalId, ContractAgreement.DocumentState.READ_FAILED)
            throw ex
        }

        updateDocumentState(
            contractDocumentExternalId = contractAgreement.externalId,
            state = ContractAgreement.DocumentState.READ,
        )
    }

    /**
     * Changes only the agreement whose external ID matches. A null agreement list stays null, and
     * an ID with no match leaves the list as it was.
     */
    suspend fun updateDocumentState(
        contractDocumentExternalId: ContractAgreement.ExternalId,
        state: ContractAgreement.DocumentState,
    ) {
        // setState receives a transform with the current state as receiver, and copy keeps every
        // other field.
        onboardingStateRepository.setState {
            copy(
                contractAgreements = contractAgreements?.map {
                    if (it.externalId == contractDocumentExternalId) {
                        it.withDocumentState(state)
                    } else {
                        it
                    }
                },
            )
        }
    }

    /**
     * Agreement number and product serial default to null for notifications that are not about a
     * single document.
     */
    suspend fun sendNotification(
        faceRecoId: String,
        type: ContractDocumentNotificationType,
        version: Int,
        agreementNumber: Int? = null,
        productSn: String? = null,
    ) {
        // The stored version is bumped first, then sent along with the notification
        val nextVersion = version + 1
        // For example, a passed version of 4 stores 5 and then sends 5. Because the number is
        // stored before the send, a failed send still leaves it advanced.
        onboardingStateRepository.setState { copy(contractingNotificationSequenceNumber = nextVersion) }
        contractDocumentsRepository.sendDocumentNotification(
            contractId = faceRecoId,
            notificationType = type,
            sequenceNumber = nextVersion,
            order = agreementNumber,
            document = productSn,
        )
    }
}
