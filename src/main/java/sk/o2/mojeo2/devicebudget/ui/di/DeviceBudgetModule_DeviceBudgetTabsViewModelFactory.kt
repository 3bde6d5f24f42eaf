/*
 * Dagger Factory typed to DeviceBudgetTabsViewModel. It matches the first getter on
 * DeviceBudgetTabsComponent.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.DeviceBudgetTabsViewModel

public class DeviceBudgetModule_DeviceBudgetTabsViewModelFactory :
    Factory<DeviceBudgetTabsViewModel> {
  override fun get(): DeviceBudgetTabsViewModel = throw NullPointerException()

  public companion object
}
