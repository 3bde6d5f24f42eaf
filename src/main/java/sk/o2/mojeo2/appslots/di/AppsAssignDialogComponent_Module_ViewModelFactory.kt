/*
 * Gives Dagger a Factory for AssignAppSlotViewModel; the class has only get and an empty companion
 * object.
 */
package sk.o2.mojeo2.appslots.di

import dagger.internal.Factory
import sk.o2.mojeo2.appslots.AssignAppSlotViewModel

class AppsAssignDialogComponent_Module_ViewModelFactory :
  Factory<AssignAppSlotViewModel> {
  override fun `get`(): AssignAppSlotViewModel = throw NullPointerException()

  companion object
}
