/*
 * Injected holder of the dispatcher provider and analytics logger, which the dialog controller
 * passes into the view model by hand.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class ConfirmContractDocumentsSignatureViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
