/*
 * Starts a face-recognition session on Dispatchers.IO: it creates a contract, fetches the mobile
 * app parameters for the contract's verification identifier, builds a capture Config from them,
 * starts verification and then saves the initial FaceRecoState. The calls run strictly in
 * sequence, so an exception from any remote call propagates and no state is saved.
 */
package sk.o2.facereco

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.onboarding.di.OnboardingScope

/**
 * Registered as the FaceRecoStarter binding in OnboardingScope.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class FaceRecoStarterImpl(
    dispatchers: DispatcherProviderImpl,
    private val faceRecoApiClient: FaceRecoApiClient,
    private val faceRecoStateDao: FaceRecoStateDao,
) : FaceRecoStarter {
    override suspend fun start(contractType: ContractType) = withContext(Dispatchers.IO) {
        // The contract response supplies both the transaction id used below and the contract id
        // stored at the end.
        val contractResponse = faceRecoApiClient.createContract(contractType)

        val transactionId = contractResponse.nfinityBiometrics.verificationIdentifier
            .let(FaceRecoState::TransactionId)

        val appParams = faceRecoApiClient
            .config(transactionId.value)
            .mobileAppParams

        // Each setting takes the value of the first parameter with its code. A missing or
        // unparseable value falls back to the default, so an "ocr-photo-max-height" of "abc" gives
        // 1080. For the transition, MOVING maps to MOVE and FADING to FADE; any other value,
        // including none, becomes MOVE.
        val config = FaceRecoState.Config(
            ocrPhotoQuality = appParams
                .firstOrNull { it.code == "ocr-photo-quality" }
                ?.value
                ?.toDoubleOrNull() ?: 0.9,
            ocrPhotoMaxHeight = appParams
                .firstOrNull { it.code == "ocr-photo-max-height" }
                ?.value
                ?.toIntOrNull() ?: 1080,
            selfiePhotoQuality = appParams
                .firstOrNull { it.code == "selfie-photo-quality" }
                ?.value
                ?.toDoubleOrNull() ?: 0.9,
            selfiePhotoMaxHeight = appParams
                .firstOrNull { it.code == "selfie-photo-max-height" }
                ?.value
                ?.toIntOrNull() ?: 720,
            livenessDuration = appParams
                .firstOrNull { it.code == "liveness-duration" }
                ?.value
                ?.toIntOrNull() ?: 1200,
            livenessCheckPathTransition = when (appParams
                .firstOrNull { it.code == "liveness-transition" }
                ?.value) {
                "MOVING" -> FaceRecoState.Config.LivenessCheckPathTransition.MOVE
                "FADING" -> FaceRecoState.Config.LivenessCheckPathTransition.FADE
                else -> FaceRecoState.Config.LivenessCheckPathTransition.MOVE
            },
        )

        // This is called only after the config lookup has succeeded, and it uses the same
        // transaction id.
        faceRecoApiClient.startVerification(transactionId.value)

        val contractId = contractResponse.contract.ctuid
            .let(FaceRecoState::ContractId)

        // Person, liveness segments and biometric check start as null.
        faceRecoStateDao.saveState(
            FaceRecoState(
                tid = transactionId,
                contractId = contractId,
                config = config,
                country = contractType.country,
                documentType = contractType.type,
            )
        )
    }

}
