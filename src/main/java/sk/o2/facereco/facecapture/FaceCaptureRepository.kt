/*
 * Sends a captured face image for the current face-reco transaction to the remote API on the IO
 * dispatcher and turns the reply into a Result or an exception. Recognized and not-recognized
 * outcomes come back as Result values. Running out of attempts always throws
 * FaceRecoAttemptsExceededException, and a server ERROR with attempts left throws an ApiException
 * built by createApiException.
 */
package sk.o2.facereco.facecapture

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.remote.ApiFaceDetectionRequest
import sk.o2.facereco.remote.ApiFaceDetectionResponse
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.net.ApiException

@Inject
class FaceCaptureRepository(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val apiClient: FaceRecoApiClient,
    private val stateDao: FaceRecoStateDao
) {

    suspend fun detectFace(bytes: ImageBytes): Result = withContext(dispatcherProvider.io) {
        // A stored transaction is required; without one, error() throws IllegalStateException
        // before any request is sent.
        val faceRecoId = stateDao.getFaceRecoState()?.transactionId ?: error("No face reco transaction id")
        // The raw bytes are Base64-encoded and turned into a UTF-8 string for the request body,
        // and the transaction id value serves as the session id.
        val response = apiClient.faceDetection(
            sessionId = faceRecoId.value,
            request = ApiFaceDetectionRequest(String(bytes.bytes.encodeBase64WithMode(Base64Mode.DEFAULT), utf8))
        )

        when (response.status) {
            // A missing skipLiveness flag counts as false, so liveness is not skipped.
            ApiFaceDetectionResponse.Status.FACE_RECOGNIZED -> FaceCaptureRepository.Result.Recognized(
                skipLiveness = response.skipLiveness ?: false
            )

            ApiFaceDetectionResponse.Status.NO_FACE_PRESENT,
            ApiFaceDetectionResponse.Status.FACE_NOT_RECOGNIZED -> {
                if (response.hasAttemptsLeft) {
                    FaceCaptureRepository.Result.NotRecognized
                } else {
                    throw FaceRecoAttemptsExceededException()
                }
            }

            ApiFaceDetectionResponse.Status.ERROR -> if (response.hasAttemptsLeft) {
                throw createApiException("face-detection")
            } else {
                throw FaceRecoAttemptsExceededException()
            }
        }
    }

    sealed class Result {
        data class Recognized(val skipLiveness: Boolean) : Result()
        data object NotRecognized : Result()
    }
}

/**
 * Builds an ApiException for the given endpoint with a fixed body reporting status ERROR, so
 * callers handle it like any other API failure.
 */
internal fun createApiException(endpoint: String): ApiException =
    ApiException("??", endpoint, 599, null, null, "{\"status\":\"ERROR\"}", null, null)
