/*
 * An injected holder of the dispatcher provider and onboarding analytics logger, from which the
 * verify-email dialog's view model is built.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
public class VerifyEmailDialogViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val logger: OnboardingAnalyticsLogger,
)
