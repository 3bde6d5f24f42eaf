/*
 * Builds a lambda that creates a fresh email dialog controller on each call, passing the address
 * in its arguments; unverified picks VerifyEmailDialogController, verified picks
 * VerifiedEmailDialogController, and either one targets the given controller.
 */
package sk.o2.mojeo2.onboarding.emailverification

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogController
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogController

internal fun EmailDialogControllerFactory(
    verified: Boolean, emailAddress: String, controller: EmailVerificationController,
): () -> Controller = {
    Bundle().apply {
        // Both dialog types read the address from this same key.
        putString("key.email_address", emailAddress)
    }.let { arguments ->
        when (verified) {
            false -> VerifyEmailDialogController(arguments)
            true -> VerifiedEmailDialogController(arguments)
        }.apply {
            targetController = controller
        }
    }
}
