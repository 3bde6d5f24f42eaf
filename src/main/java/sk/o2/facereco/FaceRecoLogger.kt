package sk.o2.facereco

/**
 * Tracks the face-reco screens the user sees.
 */
interface FaceRecoLogger {
    fun logFaceRecoScreen(screen: Screen)

    // The implementation labels screens by ordinal, so the order is the screen order of the flow.
    enum class Screen { DOCUMENT_CAPTURE, DOCUMENT_REVIEW, FACE_CAPTURE, LIVENESS_CHECK }
}
