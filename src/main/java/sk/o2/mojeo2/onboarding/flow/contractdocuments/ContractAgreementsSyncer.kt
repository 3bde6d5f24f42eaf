package sk.o2.mojeo2.onboarding.flow.contractdocuments

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepository

@Inject
class ContractAgreementsSyncer(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val contractDocumentsRepository: ContractDocumentsRepository,
) {
    /**
     * Returns true only when markDocumentRead reports disagreed categories, after storing them in
     * onboarding state. Throws when state or its face reco transaction ID is absent.
     */
    suspend fun syncContractAgreements(): Boolean {
        val state = onboardingStateRepository.state.first()
        val faceRecoTransactionId = state?.faceReco?.transactionId
            ?: throw IllegalStateException("No face reco transaction ID.")

        contractDocumentsRepository.deleteDocument(faceRecoTransactionId)
        val disagreedCategories = contractDocumentsRepository.markDocumentRead(faceRecoTransactionId)
        // Null and empty both mean nothing was disagreed, so onboarding state is left unchanged.
        if (disagreedCategories.isNullOrEmpty()) {
            return false
        }

        onboardingStateRepository.setState { copy(disagreedContractCategories = disagreedCategories) }
        return true
    }

    /**
     * Overwrites contractSummary with the downloaded document; throws without a face reco
     * transaction ID.
     */
    suspend fun syncSummary() {
        val state = onboardingStateRepository.state.first()
        val faceRecoTransactionId = state?.faceReco?.transactionId
            ?: throw IllegalStateException("No face reco transaction ID.")

        val summary = contractDocumentsRepository.downloadDocument(faceRecoTransactionId)
        onboardingStateRepository.setState { copy(contractSummary = summary) }
    }
}
