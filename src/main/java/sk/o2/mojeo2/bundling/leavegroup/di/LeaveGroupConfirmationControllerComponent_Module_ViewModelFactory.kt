/*
 * Dagger Factory type for the view model whose get evaluates null!!, so every call throws a
 * NullPointerException.
 */
package sk.o2.mojeo2.bundling.leavegroup.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationViewModel

class LeaveGroupConfirmationControllerComponent_Module_ViewModelFactory : Factory<LeaveGroupConfirmationViewModel> {
  override fun get() = null!!

  companion object
}
