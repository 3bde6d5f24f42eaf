/*
 * Uses Metro constructor injection to collect the dispatcher provider, the onboarding analytics
 * logger and the URL DAO as public properties, so a consumer can read all three from one object.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.url.UrlDaoImpl

@Inject
class CompanyPurchaseDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val urlDao: UrlDaoImpl,
)
