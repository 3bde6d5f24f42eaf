/*
 * Dagger Factory type for ManageAppSlotsViewModel, declared with an empty public companion object.
 */
package sk.o2.mojeo2.appslots.manage.di

import dagger.internal.Factory

import sk.o2.mojeo2.appslots.manage.ManageAppSlotsViewModel

class ManageAppSlotsControllerComponent_Module_ViewModelFactory : Factory<ManageAppSlotsViewModel> {
  override fun `get`(): ManageAppSlotsViewModel {
    throw NullPointerException()
  }

  public companion object
}
