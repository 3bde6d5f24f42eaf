package sk.o2.facereco

/**
 * The face-reco screens the flow can be reopened on, in flow order.
 */
enum class FaceRecoCheckpoint { DOCUMENT_CAPTURE, DOCUMENT_REVIEW, FACE_CAPTURE, LIVENESS_CHECK }
