/*
 * Navigation callbacks for the email verification screen: opening the verification, error and
 * edit-email dialogs, and leaving onboarding.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

internal interface EmailVerificationNavigator {
    fun openEmailVerificationDialog(email: String)

    fun openGeneralErrorDialog(error: Throwable)

    fun goToExit()

    fun openEditEmailDialog()
}
