package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepository

/**
 * Signs the contract documents: requests the signature (the summary with the one-time password
 * hint is stored) and confirms it with that password. Written from its
 * callers (the contract document summary view model's confirm and signature handlers).
 */
class ContractDocumentsConfirmer @Inject constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val contractDocumentsRepository: ContractDocumentsRepository,
    private val faceRecoStateDao: FaceRecoStateDao,
) {
    enum class Result {
        GO_TO_PAYMENT,
        CONTRACT_SIGNED,
    }

    private suspend fun contractId(): String =
        faceRecoStateDao.observeState().first()?.contractId?.value ?: error("No face reco contract ID.")

    suspend fun requestSignature() {
        val summary = contractDocumentsRepository.syncSignatureSummary(contractId())
        onboardingStateRepository.setState { copy(contractSignature = summary) }
    }

    /**
     * Signs with the one-time password the requested summary issued (the caller hands over the
     * confirmation dialog's text, not a password). A signed contract that still has something to
     * pay continues to the payment.
     */
    suspend fun confirmSignature(confirmModalContent: String): Result {
        val oneTimePassword = onboardingStateRepository.state.first()?.contractSignature?.oneTimePassword
            ?: error("No signature requested.")
        contractDocumentsRepository.confirmSignature(contractId(), oneTimePassword)
        val priceSummary = onboardingStateRepository.state.first()?.priceSummary
        val amountToPay = maxOf(priceSummary?.oneTimePriceTotal ?: 0.0, priceSummary?.paymentCardVerificationAmount ?: 0.0)
        return if (amountToPay > 0) Result.GO_TO_PAYMENT else Result.CONTRACT_SIGNED
    }
}
