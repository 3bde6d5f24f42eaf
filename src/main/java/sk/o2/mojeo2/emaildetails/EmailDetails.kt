package sk.o2.mojeo2.emaildetails

/**
 * The subscriber's contact email and how far it is verified. [email] is null when none is known.
 */
data class EmailDetails(
    val email: String?,
    val status: Status,
) {
    enum class Status {
        VERIFIED_INTERNALLY,
        VERIFIED,
        NOT_VERIFIED,
        BLANK_EMAIL,
    }
}
