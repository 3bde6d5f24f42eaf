/*
 * Carries the dispatcher provider and the device budget and tariff details repositories as public
 * fields, built by Metro through its injected constructor.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@Inject
public class DeviceBudgetPlannedViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val deviceBudgetRepository: DeviceBudgetRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
)
