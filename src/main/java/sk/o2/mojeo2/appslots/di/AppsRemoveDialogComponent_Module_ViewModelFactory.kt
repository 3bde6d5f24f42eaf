/*
 * Gives Dagger a Factory for ClearAppSlotViewModel; the class has only get and an empty companion
 * object.
 */
package sk.o2.mojeo2.appslots.di

import dagger.internal.Factory
import sk.o2.mojeo2.appslots.ClearAppSlotViewModel

class AppsRemoveDialogComponent_Module_ViewModelFactory :
  Factory<ClearAppSlotViewModel> {
  override fun `get`(): ClearAppSlotViewModel = throw NullPointerException()

  companion object
}
