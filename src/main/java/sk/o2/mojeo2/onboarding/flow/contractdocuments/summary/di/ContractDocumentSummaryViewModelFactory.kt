/*
 * Injected holder of the dependencies for the contract document summary view model: dispatchers,
 * the onboarding state repository, the documents confirmer, the agreements syncer, the clipboard
 * helper and the analytics logger. It has no methods and holds them as public fields. It is
 * reached through ContractDocumentSummaryControllerGraph.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di

import dev.zacsweers.metro.Inject
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.contractdocuments.ContractAgreementsSyncer
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentsConfirmer

@Inject
class ContractDocumentSummaryViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val contractDocumentsConfirmer: ContractDocumentsConfirmer,
    val contractAgreementsSyncer: ContractAgreementsSyncer,
    val clipboardHelper: AndroidClipboardHelper,
    val logger: OnboardingAnalyticsLogger,
)
