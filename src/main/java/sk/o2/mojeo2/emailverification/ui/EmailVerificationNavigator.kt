/*
 * Declares the callbacks the email verification view model uses to leave the screen or report
 * errors.
 */
package sk.o2.mojeo2.emailverification.ui

internal interface EmailVerificationNavigator {
    fun navigateBack()

    fun showError(error: Throwable)
}
