/*
 * Backs a dialog for editing the onboarding contact email: it mirrors the stored email into state,
 * validates edits, then checks the domain before saving. setup must run first, because it starts
 * the collectors that seed originalEmail and email from the repository and copy validator status
 * into state. continueClick verifies the domain; true hands off to updateEmailContact, false opens
 * an info dialog, and a failure shows an error dialog. isProcessing is set while the check runs
 * and cleared on every outcome of the check or the update.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifierImpl
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoController
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.EmailVerifier
import sk.o2.mojeo2.onboarding.emailverification.EmailUpdater
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.emailValidator

internal class EditEmailDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val emailUpdater: EmailUpdater,
    private val emailVerifier: EmailVerifier,
    private val emailDomainVerifier: EmailDomainVerifierImpl,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val controller: EditEmailDialogController,
) : BaseViewModel<EditEmailDialogViewModel.State>(initialState, dispatcherProvider) {

    /**
     * The return value of validate is ignored here; state learns the status only through
     * statusFlow, collected in setup.
     */
    private val inputValidator: InputValidator = emailValidator()

    fun emailChange(email: String) {
        // Returning early for an unchanged email means re-applying the current value, for example
        // from the repository collector in setup, causes neither a state update nor a validation.
        if (email == state.value.email) return

        updateState { copy(email = email) }
        scope.launch {
            inputValidator.validate(email, false)
        }
    }

    override fun setup() {
        analyticsLogger.trackScreen("Upraviť e-mail")
        scope.launch {
            // A missing state or contact maps to an empty string, and distinctUntilChanged drops
            // repeats. Each new stored email overwrites both originalEmail and the edited email.
            onboardingStateRepository.state
                .map { it?.contact?.email ?: "" }
                .distinctUntilChanged()
                .collect { originalEmail ->
                    updateState { copy(originalEmail = originalEmail) }
                    emailChange(originalEmail)
                }
        }
        scope.launch {
            inputValidator.statusFlow.collect { status ->
                updateState { copy(emailValidationStatus = status) }
            }
        }
    }

    fun continueClick(email: String) {
        scope.launch {
            // Uninitialized and Loading keep isProcessing true; only Success or Fail clear it or
            // hand off.
            signalFlow { emailDomainVerifier.verifyDomain(email) }
                .collect { signal ->
                    when (signal) {
                        Uninitialized, Loading -> updateState { copy(isProcessing = true) }
                        is Success -> {
                            // Any value other than true takes the invalid-domain branch.
                            if (signal.value == true) {
                                // isProcessing stays true here; updateEmailContact clears it when
                                // the update finishes.
                                updateEmailContact(email)
                            } else {
                                updateState { copy(isProcessing = false) }
                                val router = controller.router
                                // Do not stack the same dialog twice
                                if (router.backstack.any { it.tag() == "invalid_email_domain" }) return@collect
                                val invalidEmailDomainController: InvalidEmailDomainInfoController =
                                    controller.controllerRegistryOf().openInvalidEmailDomainInfo(email)
                                // Links the info dialog back to this dialog's controller as its
                                // target.
                                invalidEmailDomainController.targetController = controller
                                // The tag passed to buildTransaction must equal the one checked
                                // against the backstack above, or the duplicate check never
                                // matches.
                                router.pushController(
                                    invalidEmailDomainController.buildTransaction("invalid_email_domain")
                                )
                            }
                        }
                        is Fail -> {
                            updateState { copy(isProcessing = false) }
                            showContactDataError(signal.throwable)
                        }
                    }
                }
        }
    }

    /**
     * Called after a successful domain check; it neither checks the domain nor sets isProcessing
     * to true itself.
     */
    fun updateEmailContact(email: String) {
        scope.launch {
            // The verification email is sent only after updateEmail returns without throwing.
            val result = resultOf {
                emailUpdater.updateEmail(email)
                emailVerifier.sendVerificationEmail(email)
            }
            updateState { copy(isProcessing = false) }
            // A failure shows the error and keeps the dialog open; only success closes it.
            if (result is NotOk) {
                showContactDataError(result.exception)
                return@launch
            }
            controller.dismissInternal()
        }
    }

    /**
     * Uses the fixed tag contact_data_error, so domain-check and update failures share one tag.
     * target is null, so the error dialog is given no target controller.
     */
    private fun showContactDataError(throwable: Throwable) =
        controller.router.showIfAbsent("contact_data_error") { createFromThrowable(throwable = throwable, target = null) }

    /**
     * originalEmail holds the stored value, and email holds the current input. They start equal
     * after each repository emission and diverge as the user types.
     */
    data class State(
        val originalEmail: String,
        val email: String,
        val emailValidationStatus: ValidatorStatus,
        val isProcessing: Boolean,
    )
}
