/*
 * Unchecked exception with no message or cause, so callers can tell it apart only by its type.
 */
package sk.o2.facereco.facecapture

class FaceRecoAttemptsExceededException : RuntimeException()
