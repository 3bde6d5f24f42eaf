/*
 * Implements Dagger's Factory interface for PermissionDeniedViewModel, whose get is the call that
 * requests an instance, with an empty companion object.
 */
package sk.o2.mojeo2.permissions.denied.di

import dagger.internal.Factory
import sk.o2.mojeo2.permissions.denied.PermissionDeniedViewModel

class PermissionDeniedDialogControllerComponent_Module_ViewModelFactory : Factory<PermissionDeniedViewModel> {

  override fun get(): PermissionDeniedViewModel {
    throw NullPointerException()
  }

  companion object {
  }
}
