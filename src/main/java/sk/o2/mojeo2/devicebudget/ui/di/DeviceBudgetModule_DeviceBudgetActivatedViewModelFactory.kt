/*
 * Dagger Factory typed to DeviceBudgetActivatedViewModel. It matches the getter of the same type
 * on DeviceBudgetTabsComponent.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetActivatedViewModel

internal class DeviceBudgetModule_DeviceBudgetActivatedViewModelFactory :
    Factory<DeviceBudgetActivatedViewModel> {
  override fun get(): DeviceBudgetActivatedViewModel = throw NullPointerException()

  public companion object
}
