/*
 * Metro-injected holder for the dispatcher provider and onboarding analytics logger; it has no
 * methods, so users read both properties directly.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class ConfirmAttachmentSaveViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger
)
