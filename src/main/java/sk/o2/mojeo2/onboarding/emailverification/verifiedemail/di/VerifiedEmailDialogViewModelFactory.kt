/*
 * Bundles the dispatcher provider and onboarding analytics logger that a dialog view model needs,
 * supplied through constructor injection.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class VerifiedEmailDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
