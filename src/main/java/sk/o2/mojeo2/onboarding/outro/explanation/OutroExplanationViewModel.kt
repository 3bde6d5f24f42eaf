/*
 * Holds no screen state (Unit) and exposes the navigator that the screen's close button uses, plus
 * an analytics hook that logs one fixed event name with no extra parameters.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

class OutroExplanationViewModel(
    dispatcherProvider: DispatcherProvider,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
    val navigator: OutroExplanationNavigator,
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Stores the implementation under its interface type, so callers see only
     * OnboardingAnalyticsLogger.
     */
    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger

    fun logWhereToFind() {
        analyticsLogger.trackEvent(name = "Kde v aplikácii to nájdem?") {}
    }
}
