/*
 * Bundles the dispatcher provider, onboarding state, document repository and analytics logger into
 * one injected object for building the read-only documents view model.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocumentRepository

/**
 * Metro calls this constructor; each dependency stays in an internal property, visible only within
 * this module.
 */
@Inject
public class ReadOnlyDocumentsViewModelFactory(
    internal val dispatcherProvider: DispatcherProviderImpl,
    internal val onboardingStateRepository: OnboardingStateRepository,
    internal val readOnlyDocumentRepository: ReadOnlyDocumentRepository,
    internal val logger: OnboardingAnalyticsLogger,
)
