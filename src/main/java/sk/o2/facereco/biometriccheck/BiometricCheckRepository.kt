/*
 * Runs the biometric check on the IO dispatcher, returning a check already stored in the
 * face-recognition state or else calling the remote API with that state's tid. A request UUID is
 * kept across calls so a repeated request reuses it, and it is cleared after a not-verified or
 * error status or a processStatus API error. Verified and not-verified results are saved to the
 * state, and clearBiometry removes them so the next check goes to the API again.
 */
package sk.o2.facereco.biometriccheck

import android.graphics.Bitmap
import sk.o2.onboarding.di.OnboardingScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.uuid.Uuid
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.FaceRecoState.BiometricCheck
import sk.o2.facereco.FaceRecoState.BiometricCheck.NotVerified
import sk.o2.facereco.FaceRecoState.BiometricCheck.NotVerified.RepeatStep
import sk.o2.facereco.FaceRecoState.BiometricCheck.Verified
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.updateBiometricCheck
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.facereco.facecapture.createApiException
import sk.o2.facereco.remote.ApiBiometricCheckResponse.Status.ERROR
import sk.o2.facereco.remote.ApiBiometricCheckResponse.Status.NOT_VERIFIED
import sk.o2.facereco.remote.ApiBiometricCheckResponse.Status.VERIFIED
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.net.ApiException
import sk.o2.uuid.UuidGenerator

@Inject
@SingleIn(OnboardingScope::class)
class BiometricCheckRepository(
    val dispatcherProvider: DispatcherProvider,
    val apiClient: FaceRecoApiClient,
    val stateDao: FaceRecoStateDao,
    val uuidGenerator: UuidGenerator,
) {
    /**
     * Kept for retries after other API exceptions; null means the next request generates a fresh
     * one.
     */
    private var requestUuid: Uuid? = null

    data class Result(
        val biometricCheck: BiometricCheck,
        val documentFaceImage: Bitmap?,
        val capturedFaceImage: Bitmap?,
    )

    /**
     * Throws IllegalStateException when no state is stored; a check already in the state is
     * returned with both images null.
     */
    suspend fun checkBiometry(): Result {
        return withContext(dispatcherProvider.io) {
            val state = stateDao.getFaceRecoState() ?: error("No face reco state")
            val biometricCheck = state.biometricCheck
            if (biometricCheck != null) {
                Result(biometricCheck, null, null)
            } else {
                doCheckBiometry(state)
            }
        }
    }

    /**
     * The safe call means nothing is written when the transaction gets no state.
     */
    suspend fun clearBiometry() {
        withContext(dispatcherProvider.io) {
            stateDao.withTransaction {
                it?.updateBiometricCheck(null)
            }
        }
    }

    private suspend fun doCheckBiometry(state: FaceRecoState): Result {
        val response =
            try {
                val requestUuid = requestUuid ?: uuidGenerator.generate().also { requestUuid = it }
                apiClient.biometricCheck(state.tid.value, requestUuid)
            } catch (e: ApiException) {
                // Only an error whose invalid parameters include the processStatus key drops the
                // UUID; any other API error keeps it, so the next call sends the same one. The
                // exception is rethrown either way.
                if (e.invalidParameters.orEmpty().any { it.key == "processStatus" }) {
                    requestUuid = null
                }
                throw e
            }

        return with(response) {
            when (status) {
                VERIFIED -> {
                    Verified(personId = state.person?.id).also { check ->
                        stateDao.withTransaction { it?.updateBiometricCheck(check) }
                    }
                }

                NOT_VERIFIED -> {
                    requestUuid = null
                    // Any next step other than identification-selfie, including a missing one,
                    // repeats document capture; no attempts left sets attemptsExceeded.
                    NotVerified(
                        attemptsExceeded = !hasAttemptsLeft,
                        repeatStep =
                            when (nextStep?.name) {
                                "identification-selfie" -> RepeatStep.FACE_CAPTURE
                                else -> RepeatStep.DOCUMENT_CAPTURE
                            },
                    ).also { check ->
                        stateDao.withTransaction { it?.updateBiometricCheck(check) }
                    }
                }

                // Nothing is saved for ERROR and no Result is built: with attempts left an API
                // exception is thrown, otherwise an attempts-exceeded exception.
                ERROR -> {
                    requestUuid = null
                    when {
                        hasAttemptsLeft -> throw createApiException("biometric-check")
                        else -> throw FaceRecoAttemptsExceededException()
                    }
                }
            }.let { Result(it, documentFace?.toBitmap(), capturedFace?.toBitmap()) }
        }
    }
}
