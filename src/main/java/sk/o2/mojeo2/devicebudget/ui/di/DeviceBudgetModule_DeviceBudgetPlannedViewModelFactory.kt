/*
 * Dagger Factory typed to DeviceBudgetPlannedViewModel. It matches the getter of the same type on
 * DeviceBudgetTabsComponent.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetPlannedViewModel

public class DeviceBudgetModule_DeviceBudgetPlannedViewModelFactory :
    Factory<DeviceBudgetPlannedViewModel> {
  override fun get(): DeviceBudgetPlannedViewModel = throw NullPointerException()

  public companion object
}
