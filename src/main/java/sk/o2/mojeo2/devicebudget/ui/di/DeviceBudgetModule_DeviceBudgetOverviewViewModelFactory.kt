/*
 * Dagger Factory typed to DeviceBudgetOverviewViewModel. It matches the getter of the same type on
 * DeviceBudgetTabsComponent.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetOverviewViewModel

internal class DeviceBudgetModule_DeviceBudgetOverviewViewModelFactory :
    Factory<DeviceBudgetOverviewViewModel> {
  override fun get(): DeviceBudgetOverviewViewModel = throw NullPointerException()

  public companion object
}
