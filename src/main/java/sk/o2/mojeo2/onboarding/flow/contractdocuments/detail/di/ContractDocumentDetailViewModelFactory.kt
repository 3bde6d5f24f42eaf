/*
 * Bundles the dispatcher provider, onboarding state repository, document opener and analytics
 * logger for the contract-document detail view model. Metro builds the bundle by constructor
 * injection, and callers read its public fields.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentOpener

@Inject
class ContractDocumentDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val contractDocumentOpener: ContractDocumentOpener,
    val logger: OnboardingAnalyticsLogger,
)
