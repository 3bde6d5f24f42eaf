package sk.o2.mojeo2.onboarding.domain

/**
 * Both calls suspend, so callers must invoke them from a coroutine.
 */
interface EmailVerifier {
    /**
     * Starts the email verification process.
     */
    suspend fun sendVerificationEmail(email: String)

    /**
     * Checks result of email verification. Returns when the email was verified and throws
     * EmailNotVerifiedException when it was not.
     */
    suspend fun checkEmailVerified()
}
