/*
 * Sends one captured document side to the face reco backend and turns the reply into a
 * DetectDocumentResult. detectDocument moves the work to the IO dispatcher and delegates to
 * detectDocumentResult. That method needs a stored face reco transaction id, uploads the Base64
 * image, and then branches on the response status, side and reasons.
 */
package sk.o2.facereco.documentcapture

import dev.zacsweers.metro.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.withContext
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.remote.ApiProcessDocumentRequest
import sk.o2.facereco.remote.ApiProcessDocumentResponse
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8

@Inject
class DocumentCaptureRepository(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val apiClient: FaceRecoApiClient,
    private val stateDao: FaceRecoStateDao,
    private val environmentConfig: EnvironmentConfig
) {
    suspend fun detectDocument(side: DocumentSide, capturedImage: ImageBytes): DetectDocumentResult =
        withContext(dispatcherProvider.io) {
            detectDocumentResult(side, capturedImage)
        }

    private suspend fun detectDocumentResult(
        side: DocumentSide,
        capturedImage: ImageBytes
    ): DetectDocumentResult {
        // Throws IllegalStateException when no state or transaction id is stored, and the
        // exception propagates out of detectDocument.
        val faceRecoTransactionId = stateDao.getFaceRecoState()?.transactionId
            ?: error("No face reco transaction id")
        // The side travels as its toString text, and the image as Base64 (DEFAULT mode) bytes
        // converted to a UTF-8 string.
        val request = ApiProcessDocumentRequest(
            side.toString(),
            capturedImage.bytes.encodeBase64WithMode(Base64Mode.DEFAULT)
                .toString(utf8)
        )
        val response =
            apiClient.processDocument(faceRecoTransactionId.value, request)

        when (response.status) {

            ApiProcessDocumentResponse.Status.OK -> {
                // An OK reply for a different side than the one requested is reported as
                // WRONG_SIDE rather than as success.
                return if (response.side == side) {
                    DetectDocumentResult.Success(
                        // Projects are matched by their declaration order in EnvironmentConfig.Project.
                        shouldSkipNextSide = when (environmentConfig.project.ordinal) {
                            // For these projects the next side is skipped only when the next step
                            // is named IDENTIFICATION_DOCUMENT_REVIEW_API; a null nextStep gives
                            // false.
                            0, 1 ->
                                response.nextStep?.name == "IDENTIFICATION_DOCUMENT_REVIEW_API"
                            2 -> error("Should not be callede")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                } else {
                    DetectDocumentResult.Failure(DocumentCaptureError.WRONG_SIDE)
                }
            }

            ApiProcessDocumentResponse.Status.NOK -> {
                // Only the first reason is mapped, and null or empty reasons and unknown codes
                // become TRY_AGAIN. For example, [IMPROVE_CONDITIONS_HOTSPOTS,
                // IMPROVE_CONDITIONS_LOW_CONTRAST] gives HOTSPOTS.
                val error = when (response.reasons?.firstOrNull()) {
                    "IMPROVE_CONDITIONS_LOW_SHARPNESS" -> DocumentCaptureError.LOW_SHARPNESS
                    "IMPROVE_CONDITIONS_LOW_BRIGHTNESS" -> DocumentCaptureError.LOW_BRIGHTNESS
                    "IMPROVE_CONDITIONS_LOW_CONTRAST" -> DocumentCaptureError.LOW_CONTRAST
                    "IMPROVE_CONDITIONS_HIGH_BRIGHTNESS" -> DocumentCaptureError.HIGH_BRIGHTNESS
                    "IMPROVE_CONDITIONS_HIGH_CONTRAST" -> DocumentCaptureError.HIGH_CONTRAST
                    "IMPROVE_CONDITIONS_HOTSPOTS" -> DocumentCaptureError.HOTSPOTS
                    "IMPROVE_CONDITIONS" -> DocumentCaptureError.CONDITIONS
                    "CHECK_DOCUMENT_TYPE" -> DocumentCaptureError.CHECK_DOCUMENT_TYPE
                    else -> DocumentCaptureError.TRY_AGAIN
                }
                return DetectDocumentResult.Failure(error)
            }
        }
    }
}
