/*
 * Detection outcome: success carrying a skip-next-side flag, or failure carrying an error.
 */
package sk.o2.facereco.documentcapture

sealed class DetectDocumentResult {
    data class Success(val shouldSkipNextSide: Boolean) : DetectDocumentResult()
    data class Failure(val error: DocumentCaptureError) : DetectDocumentResult()
}
