/*
 * Carries the dispatcher provider and the subscriber, device budget and usage repositories as
 * public fields; Metro builds it through the injected constructor for whoever constructs the view
 * model.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.usage.UsageRepository

@Inject
public class DeviceBudgetOverviewViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val deviceBudgetRepository: DeviceBudgetRepository,
    val usageRepository: UsageRepository,
)
