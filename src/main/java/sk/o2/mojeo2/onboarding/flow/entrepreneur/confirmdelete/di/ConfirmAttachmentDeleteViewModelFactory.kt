/*
 * Carries a dispatcher provider and an onboarding analytics logger, built by injection, for the
 * attachment-delete view model.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class ConfirmAttachmentDeleteViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
