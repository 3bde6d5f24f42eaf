/*
 * Gives Dagger a Factory for AppSlotDetailViewModel; the class has only get and an empty companion
 * object.
 */
package sk.o2.mojeo2.appslots.detail.di

import dagger.internal.Factory
import sk.o2.mojeo2.appslots.detail.AppSlotDetailViewModel

class AppSlotDetailControllerComponent_Module_ViewModelFactory :
  Factory<AppSlotDetailViewModel> {
  override fun `get`(): AppSlotDetailViewModel = throw NullPointerException()

  companion object
}
