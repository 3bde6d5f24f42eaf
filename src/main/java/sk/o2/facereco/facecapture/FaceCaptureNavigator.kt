package sk.o2.facereco.facecapture

/**
 * Declares no members, so implementing it requires nothing.
 */
internal interface FaceCaptureNavigator
