/*
 * Builds the onboarding promotion FAQ view model from injected values plus the controller it
 * serves. The dispatcher provider and analytics logger come from injection, and the intent helper
 * opens URLs through an ACTION_VIEW intent.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.di

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.OnboardingPromotionFaqController
import sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.OnboardingPromotionFaqViewModel

/**
 * Holds the injected dependencies; create builds the view model for one controller, with an
 * intent helper on that controller.
 */
class OnboardingPromotionFaqViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val analyticsLogger: OnboardingAnalyticsLoggerImpl,
) {
    /**
     * Returns a new view model on each call. The helper's lambda ignores its first argument and
     * parses the URL string into the intent's data Uri.
     */
    fun create(controller: OnboardingPromotionFaqController) = OnboardingPromotionFaqViewModel(
        dispatcherProvider = dispatcherProvider,
        intentHelper = ControllerIntentHelper(controller) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        controller = controller,
        analyticsLogger = analyticsLogger,
    )
}
