/*
 * Unchecked exception holding an email, with a message saying it is not verified.
 */
package sk.o2.mojeo2.onboarding.emailverification

public data class EmailNotVerifiedException(
    public val email: String
) : RuntimeException("Email $email is not verified.")
