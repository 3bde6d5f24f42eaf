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
     * Checks result of email verification. Returns True if email was successfully verified.
     */
    suspend fun checkEmailVerified(): Boolean
}
