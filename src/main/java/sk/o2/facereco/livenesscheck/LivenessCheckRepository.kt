/*
 * Runs the liveness check on the face-reco API on the IO dispatcher, using the transaction id from
 * the stored face-reco state. livenessCheckPath reuses segments cached in that state or fetches
 * and caches new ones. A failed check clears the cache, so the next path comes fresh from the
 * server.
 */
package sk.o2.facereco.livenesscheck

import dev.zacsweers.metro.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.config.FaceRecoConfigRepository
import sk.o2.facereco.facecapture.FaceRecoAttemptsExceededException
import sk.o2.facereco.facecapture.createApiException
import sk.o2.facereco.remote.ApiLivenessCheckPathResponse
import sk.o2.facereco.remote.ApiLivenessCheckRequest
import sk.o2.facereco.remote.ApiLivenessCheckResponse
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.net.ApiException
import sk.o2.uuid.RealUuidGenerator

@Inject
class LivenessCheckRepository(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val apiClient: FaceRecoApiClient,
    private val stateDao: FaceRecoStateDao,
    private val configRepository: FaceRecoConfigRepository,
    uuidGenerator: RealUuidGenerator,
) {
    /**
     * Request id shared across checkLiveness calls; null makes the next call draw a new random
     * one.
     */
    @OptIn(ExperimentalUuidApi::class)
    private var uuid: Uuid? = null

    /**
     * Returns true if the check passed and false if it failed with attempts left; any other
     * outcome throws.
     */
    @OptIn(ExperimentalUuidApi::class)
    suspend fun checkLiveness(images: List<ImageBytes>): Boolean = withContext(dispatcherProvider.io) {
        val transactionId = stateDao.getFaceRecoState()?.transactionId
            ?: error("No face reco transaction id")

        // Each image becomes a standard-mode Base64 string, in the same order as the list.
        val request = ApiLivenessCheckRequest(
            images.map { it.bytes.encodeBase64WithMode(Base64Mode.DEFAULT).toString(utf8) }
        )

        val response = try {
            // The same request id is reused until the check is resolved
            apiClient.livenessCheck(transactionId.value, request, (uuid ?: Uuid.random()).also { uuid = it })
        } catch (e: ApiException) {
            // Only an error naming processStatus among its invalid parameters drops the request
            // id; other API errors keep it for the retry, and all are rethrown.
            if (e.invalidParameters.orEmpty().any { it.key == "processStatus" })
                uuid = null
            throw e
        }

        when (response.status) {
            ApiLivenessCheckResponse.Status.PASSED -> {
                uuid = null
                true
            }
            ApiLivenessCheckResponse.Status.FAILED -> {
                // A failed check with success false throws FaceRecoAttemptsExceededException;
                // otherwise the cached segments are cleared so a new path is fetched.
                if (!response.success) throw FaceRecoAttemptsExceededException()
                stateDao.withTransaction { it?.copy(livenessCheckSegments = null) }
                false
            }
            // IN_PROGRESS resets the request id and then throws an API error if success is true,
            // or attempts-exceeded otherwise.
            ApiLivenessCheckResponse.Status.IN_PROGRESS -> {
                uuid = null
                if (response.success) throw createApiException("liveness-check")
                else throw FaceRecoAttemptsExceededException()
            }
        }
    }

    /**
     * Both branches build the path from the first config the repository emits.
     */
    suspend fun livenessCheckPath(): LivenessCheckPath = withContext(dispatcherProvider.io) {
        val state = stateDao.getFaceRecoState()
            ?: error("No face reco state")
        val segments = state.livenessCheckSegments

        if (segments != null) {
            val config = configRepository.observeConfig().first()
            return@withContext createPath(config, segments)
        }

        val response = apiClient.livenessCheckPath(state.transactionId.value)
        when (response.status) {
            ApiLivenessCheckPathResponse.Status.SUCCESS -> {
                val config = configRepository.observeConfig().first()
                val path = createPath(config, response.segments)
                stateDao.withTransaction { it?.copy(livenessCheckSegments = path.segments) }
                path
            }
            ApiLivenessCheckPathResponse.Status.ERROR -> throw createApiException("liveness-check-path")
        }
    }
}
