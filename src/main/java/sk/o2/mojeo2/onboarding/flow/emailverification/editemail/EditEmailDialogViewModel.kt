/*
 * Backs a dialog for editing the onboarding contact email. setup starts two collectors: one copies
 * the stored email into state and into the edit field, and the other copies validator status into
 * state. Each edit updates state and is sent to the validator, and continueClick sends the current
 * email to the updater, then closes the dialog.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.resultOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.base.validation.InputValidator
import sk.o2.mojeo2.base.validation.ValidatorStatus
import sk.o2.mojeo2.base.validation.EmailValidator
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailUpdater

internal class EditEmailDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val onboardingStateRepository: OnboardingStateRepository,
    val emailUpdater: EmailUpdater,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
    val navigator: EditEmailDialogNavigator
) : BaseViewModel<EditEmailDialogViewModel.State>(state, dispatcherProvider) {

    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger

    /**
     * Each view model has its own validator, whose status flow setup mirrors into state.
     */
    val emailValidator: InputValidator = EmailValidator()

    override fun setup() {
        analyticsLogger.trackScreen("Upraviť e-mail")
        scope.launch {
            // A null state or contact maps to an empty string, and distinctUntilChanged drops
            // repeated identical emails.
            onboardingStateRepository.state.map { state -> state?.contact?.email.orEmpty() }.distinctUntilChanged()
                .collect { onboardingEmail ->
                    updateState { copy(originalEmail = onboardingEmail) }
                    // Resets the edit field to the stored email and revalidates it, unless the two
                    // already match.
                    emailChange(onboardingEmail)
                }
        }
        scope.launch {
            emailValidator.status.collect { status ->
                updateState { copy(emailValidationStatus = status) }
            }
        }
    }

    fun emailChange(email: String) {
        // Skipping an unchanged value avoids a redundant validator submission.
        if (email == state.value.email) return
        updateState { copy(email = email) }
        scope.launch {
            emailValidator.submit(email, false)
        }
    }

    fun continueClick() {
        scope.launch {
            // The wrapped update's result is discarded, and close runs once the call returns.
            resultOf { emailUpdater.update(state.value.email) }
            navigator.close()
        }
    }

    /**
     * originalEmail holds the stored email, and email holds the edited text.
     */
    data class State(
        val originalEmail: String,
        val email: String,
        val emailValidationStatus: ValidatorStatus,
    ) {
    }
}
