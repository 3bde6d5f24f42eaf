/*
 * Declares a Dagger Factory for AppSlotListViewModel, with one get() override and an empty
 * companion object.
 */
package sk.o2.mojeo2.appslots.list.di

import dagger.internal.Factory
import sk.o2.mojeo2.appslots.list.AppSlotListViewModel

class AppSlotListControllerComponent_Module_ViewModelFactory :
    Factory<AppSlotListViewModel> {
  override fun get(): AppSlotListViewModel {
    throw NullPointerException()
  }

  public companion object
}
