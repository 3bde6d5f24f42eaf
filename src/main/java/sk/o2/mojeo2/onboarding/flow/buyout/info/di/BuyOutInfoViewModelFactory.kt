/*
 * Constructor-injected holder of the dispatcher provider and analytics logger that
 * BuyOutInfoDialogController passes into BuyOutInfoViewModel.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class BuyOutInfoViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
)
