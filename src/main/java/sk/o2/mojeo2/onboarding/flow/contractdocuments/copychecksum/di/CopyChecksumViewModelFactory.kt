/*
 * An injected holder that bundles a dispatcher provider and an onboarding analytics logger, and
 * exposes both as public properties.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class CopyChecksumViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
