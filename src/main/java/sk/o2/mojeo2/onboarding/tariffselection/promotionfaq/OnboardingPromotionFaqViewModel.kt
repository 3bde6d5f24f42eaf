/*
 * Drives the promotion FAQ screen with Unit as its state. Setup logs the screen view, back pops
 * the owning controller, and a tapped link opens in a custom tab.
 */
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
     * Logs one screen view per setup. The literal is the screen name sent to analytics.
     */
    override fun setup() {
        analyticsLogger.trackScreen("Viac o mesiaci zadarmo")
    }

    fun backClicked() {
        // Pops this exact controller rather than the top of the stack.
        controller.router.popController(controller)
    }

    fun linkClicked(link: String) {
        intentHelper.openCustomTab(link, true)
    }
}
