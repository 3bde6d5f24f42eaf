/*
 * Injected holder that bundles the dispatcher provider, read-only document repository and
 * onboarding analytics logger for the document detail view model. It builds nothing itself.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocumentRepository

@Inject
class ReadOnlyDocumentDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val readOnlyDocumentRepository: ReadOnlyDocumentRepository,
    val logger: OnboardingAnalyticsLogger,
)
