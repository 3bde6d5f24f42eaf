/*
 * Collects the dispatcher provider, the tariff details and subscription details repositories, and
 * analytics into one holder that Metro builds through its constructor and exposes as public
 * properties. The dispatcher provider and tariff repository are requested as concrete
 * implementation classes.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl

@Inject
class TariffSelectionSubscriptionsDialogViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val tariffDetailsRepository: TariffDetailsRepositoryImpl,
  val subscriptionDetailsRepository: SubscriptionDetailsRepository,
  val analytics: Analytics,
)
