/*
 * Starts the eSim installation and routes the user by its first step or by its failure, while
 * toggling the continue loading flag. A successful start must be an SMS or email verification
 * step. Its contact is packed into a Bundle, and the verification screen is pushed. A failure is
 * sorted in order: a termination reason replaces this screen with the termination screen, a
 * missing email switches the status to UnverifiedEmail, and anything else shows an error dialog.
 */
package sk.o2.mojeo2.ui.esim.eligibility

import android.os.Bundle
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.android.putId
import sk.o2.base.ext.signalFlow
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.install.EsimInstallationException
import sk.o2.mojeo2.install.EsimInstallationStep
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel.State.Status
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationController
import sk.o2.mojeo2.ui.esim.termination.toTerminationReason
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationController
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel.State.EsimVerificationType

internal class EligibilityContinueAction(
    private val viewModel: EsimInstallationEligibilityViewModel,
) {
    suspend fun run() {
        signalFlow {
            viewModel.repository.startInstallation()
        }.collect { state ->
            if (state is Success) {
                // The flag is cleared before navigating so this screen is not left loading when
                // the user comes back to it.
                viewModel.updateState { copy(isContinueLoading = false) }
                // Any other step throws IllegalStateException, so only the two verification steps
                // can reach navigation.
                val type = when (val success = state.value) {
                    is EsimInstallationStep.SmsVerification -> {
                        EsimVerificationType.Sms(success.contact)
                    }
                    is EsimInstallationStep.EmailVerification -> {
                        EsimVerificationType.Email(success.contact)
                    }
                    else -> throw IllegalStateException("Unexpected eSim installation step")
                }
                val router = viewModel.controller.router
                val args = Bundle()
                // The email key is always written, with null for SMS, whereas the msisdn key is
                // written only when present, so email flows carry no msisdn key.
                args.putString(
                    "key.verification.email",
                    when (type) {
                        is EsimVerificationType.Email -> type.email
                        is EsimVerificationType.Sms -> null
                    }
                )
                val msisdn = when (type) {
                    is EsimVerificationType.Email -> null
                    is EsimVerificationType.Sms -> type.msisdn
                }
                if (msisdn != null) {
                    args.putId("key.verification.msisdn", msisdn)
                }
                router.pushController(EsimInstallationVerificationController(args).toClipRectTransaction())
            } else if (state is Fail) {
                viewModel.updateState { copy(isContinueLoading = false) }
                val throwable = state.throwable
                // The termination check comes first, so an exception that maps to a reason never
                // reaches the NoEmailAvailable or dialog branches.
                val terminationReason = throwable.toTerminationReason()
                when {
                    terminationReason != null -> {
                        // Replace the eligibility screen with the termination screen
                        val backstack = viewModel.controller.router.backstack
                        // Every eligibility entry is removed, so back navigation from the
                        // termination screen skips it. The edited list only takes effect once
                        // passed to setBackstack.
                        backstack.removeAll { it.controller is EsimInstallationEligibilityController }
                        backstack.add(EsimInstallationTerminationController(terminationReason).toClipRectTransaction())
                        viewModel.controller.router.setBackstack(backstack, ClipRectChangeHandler())
                    }
                    throwable is EsimInstallationException.NoEmailAvailable -> {
                        // A missing email shows no dialog; the status simply becomes
                        // UnverifiedEmail.
                        viewModel.updateState { copy(status = Success(Status.UnverifiedEmail)) }
                    }
                    else -> {
                        viewModel.controller.showErrorDialog(throwable)
                    }
                }
            } else if (state is Loading || state is Uninitialized) {
                // Uninitialized also sets the flag, so the button shows loading as soon as
                // collection begins.
                viewModel.updateState { copy(isContinueLoading = true) }
            }
        }
    }
}
