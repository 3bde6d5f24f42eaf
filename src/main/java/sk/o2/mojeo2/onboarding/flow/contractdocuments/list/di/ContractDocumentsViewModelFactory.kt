/*
 * Holds every dependency the contract documents view model takes as public properties, so a
 * controller pulls one injected object from its graph and reads each dependency off it.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.base.EnvironmentConfig
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.contractdocuments.ContractAgreementsSyncer
import sk.o2.mojeo2.onboarding.push.ContractAgreementsNotifier

/**
 * Metro builds this through its constructor, and it has no logic, so adding a view-model
 * dependency means adding a property here.
 */
@Inject
class ContractDocumentsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val contractAgreementsSyncer: ContractAgreementsSyncer,
    val contractAgreementsNotifier: ContractAgreementsNotifier,
    val clipboardHelper: AndroidClipboardHelper,
    val logger: OnboardingAnalyticsLogger,
    val clock: Clock,
    val environmentConfig: EnvironmentConfig,
)
