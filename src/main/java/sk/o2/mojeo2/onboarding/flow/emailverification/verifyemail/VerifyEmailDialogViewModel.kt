/*
 * View model for the verify-email dialog. It holds the email to show, logs an analytics event in
 * setup, and forwards the close click to the navigator.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

class VerifyEmailDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    analyticsLoggerImpl: OnboardingAnalyticsLoggerImpl,
    val navigator: VerifyEmailDialogNavigator,
) : BaseViewModel<VerifyEmailDialogViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * Kept under the interface type, so only OnboardingAnalyticsLogger methods are used here.
     */
    private val analyticsLogger: OnboardingAnalyticsLogger = analyticsLoggerImpl

    override fun setup() {
        // Logged in setup, not on close, so it depends on when the base class calls setup.
        analyticsLogger.trackEvent("E-mailová adresa nebola overená") {}
    }

    fun closeClick() {
        navigator.dismiss()
    }

    /**
     * The screen hides the badge when this address is empty.
     */
    data class State(
        val email: String,
    )
}
