/*
 * Implements FaceRecoImageDummyProvider with each of the four methods running its body on
 * Dispatchers.IO through withContext. Each body throws NullPointerException, which withContext
 * passes back to the suspended caller, so no method returns an image.
 */
package sk.o2.facereco.imagedummies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.ImageBytes

class RealFaceRecoImageDummyProvider : FaceRecoImageDummyProvider {
  override suspend fun createLivenessCheckSegmentImages(): List<ImageBytes> = withContext(Dispatchers.IO) {
    throw NullPointerException()
  }

  override suspend fun createDocumentCaptureFrontImage(): ImageBytes = withContext(Dispatchers.IO) {
    throw NullPointerException()
  }

  override suspend fun createFaceCaptureImage(): ImageBytes = withContext(Dispatchers.IO) {
    throw NullPointerException()
  }

  override suspend fun createDocumentCaptureBackImage(): ImageBytes = withContext(Dispatchers.IO) {
    throw NullPointerException()
  }
}
