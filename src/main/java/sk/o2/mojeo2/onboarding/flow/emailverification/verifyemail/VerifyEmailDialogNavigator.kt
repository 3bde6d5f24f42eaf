/*
 * Callback the verify-email view model uses to close the dialog.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail

interface VerifyEmailDialogNavigator {
    fun dismiss()
}
