/*
 * Unchecked exception that keeps the email address, and its message names it.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

data class EmailNotVerifiedException(
    val email: String,
) : RuntimeException("Email $email is not verified.")
