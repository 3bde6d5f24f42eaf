/*
 * Implements FaceRecoImageDummyProvider for setups where dummy images must not be requested. Each
 * of the four methods throws IllegalStateException through error, so an unexpected call fails at
 * once instead of returning image data.
 */
package sk.o2.facereco.imagedummies

import sk.o2.facereco.FaceRecoImageDummyProvider
import sk.o2.facereco.ImageBytes

class NoOpFaceRecoImageDummyProvider : FaceRecoImageDummyProvider {
  override suspend fun createLivenessCheckSegmentImages(): List<ImageBytes> {
    error("Should not be called")
  }

  override suspend fun createDocumentCaptureFrontImage(): ImageBytes {
    error("Should not be called")
  }

  override suspend fun createFaceCaptureImage(): ImageBytes {
    error("Should not be called")
  }

  override suspend fun createDocumentCaptureBackImage(): ImageBytes {
    error("Should not be called")
  }
}
