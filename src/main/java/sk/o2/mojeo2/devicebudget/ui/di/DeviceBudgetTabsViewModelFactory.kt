/*
 * Carries the dispatcher provider and the subscriber and device budget repositories as public
 * fields, built by Metro through its injected constructor.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
public class DeviceBudgetTabsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val deviceBudgetRepository: DeviceBudgetRepository,
)
