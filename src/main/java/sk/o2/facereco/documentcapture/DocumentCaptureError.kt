package sk.o2.facereco.documentcapture

/**
 * Why a captured document side was not accepted: the server's NOK reasons, a side mismatch, or
 * the failures of the capture itself.
 */
enum class DocumentCaptureError {
    LOW_SHARPNESS,
    LOW_BRIGHTNESS,
    LOW_CONTRAST,
    HIGH_BRIGHTNESS,
    HIGH_CONTRAST,
    HOTSPOTS,
    CONDITIONS,
    CHECK_DOCUMENT_TYPE,
    WRONG_SIDE,
    MISSING_FRONT_SIDE,
    MISSING_BACK_SIDE,
    NO_OCR,
    EXPIRED,
    PHOTO_VERIFICATION_FAILED,
    AI_NOT_VERIFIED,
    INVALID_BACKGROUND,
    INVALID_FLIP_ANGLES,
    INVALID_STATIC_CAPTURE,
    INVALID_VELOCITY,
    TRY_AGAIN,
}
