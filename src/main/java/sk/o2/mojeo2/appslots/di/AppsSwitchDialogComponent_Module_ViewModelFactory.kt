/*
 * Gives Dagger a Factory for ModifyAppSlotViewModel; the class has only get and an empty companion
 * object.
 */
package sk.o2.mojeo2.appslots.di

import dagger.internal.Factory
import sk.o2.mojeo2.appslots.ModifyAppSlotViewModel

class AppsSwitchDialogComponent_Module_ViewModelFactory :
  Factory<ModifyAppSlotViewModel> {
  override fun `get`(): ModifyAppSlotViewModel = throw NullPointerException()

  companion object
}
