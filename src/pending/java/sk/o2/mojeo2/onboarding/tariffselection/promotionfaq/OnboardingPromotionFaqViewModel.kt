package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

class OnboardingPromotionFaqViewModel(
    dispatcherProvider: DispatcherProvider,
    val intentHelper: ControllerIntentHelper,
    val controller: OnboardingPromotionFaqController,
    val analyticsLogger: OnboardingAnalyticsLoggerImpl,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {
    /**
     * Logs one screen view per onCreate. The literal is the screen name sent to analytics.
     */
    override fun onCreate() {
        analyticsLogger.logScreenView("Viac o mesiaci zadarmo")
    }
}
