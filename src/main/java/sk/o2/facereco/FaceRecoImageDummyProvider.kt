package sk.o2.facereco

/**
 * Stand-in images for test environments, used instead of the camera captures.
 */
interface FaceRecoImageDummyProvider {
    suspend fun createLivenessCheckSegmentImages(): List<ImageBytes>
    suspend fun createDocumentCaptureFrontImage(): ImageBytes
    suspend fun createFaceCaptureImage(): ImageBytes
    suspend fun createDocumentCaptureBackImage(): ImageBytes
}
