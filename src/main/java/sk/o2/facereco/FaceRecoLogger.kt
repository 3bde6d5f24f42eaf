package sk.o2.facereco

/**
 * Sink for diagnostic text; the shown code fixes no destination or format.
 */
interface FaceRecoLogger {
    fun log(message: String)
}
