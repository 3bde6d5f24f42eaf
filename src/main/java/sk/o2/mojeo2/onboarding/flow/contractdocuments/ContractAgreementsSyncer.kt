package sk.o2.mojeo2.onboarding.flow.contractdocuments

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepository

@Inject
class ContractAgreementsSyncer(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val contractDocumentsRepository: ContractDocumentsRepository,
    private val faceRecoStateDao: FaceRecoStateDao,
) {
    /**
     * Returns true only when the contract's agreements arrived, after storing them in onboarding
     * state. Throws when the face reco contract ID is absent.
     */
    suspend fun syncContractAgreements(): Boolean {
        val contractId = faceRecoStateDao.observeState().first()?.contractId?.value
            ?: throw IllegalStateException("No face reco transaction ID.")

        val agreements = contractDocumentsRepository.syncContractAgreements(contractId)
        // Null and empty both mean the documents are not ready yet, so onboarding state is left
        // unchanged.
        if (agreements.isNullOrEmpty()) {
            return false
        }

        onboardingStateRepository.setState { copy(contractAgreements = agreements) }
        return true
    }

    /**
     * Overwrites the contract signature with the downloaded summary; throws without a face reco
     * contract ID.
     */
    suspend fun sync() {
        val contractId = faceRecoStateDao.observeState().first()?.contractId?.value
            ?: throw IllegalStateException("No face reco transaction ID.")

        val summary = contractDocumentsRepository.syncSignatureSummary(contractId)
        onboardingStateRepository.setState { copy(contractSignature = summary) }
    }
}
