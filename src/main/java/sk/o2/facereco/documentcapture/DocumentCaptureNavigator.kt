/*
 * Navigation contract for leaving document capture for document review.
 */
package sk.o2.facereco.documentcapture

interface DocumentCaptureNavigator {
    fun openDocumentReview()
}
