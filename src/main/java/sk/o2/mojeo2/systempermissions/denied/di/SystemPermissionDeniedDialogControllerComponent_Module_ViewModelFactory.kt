/*
 * A Dagger Factory that yields SystemPermissionDeniedViewModel from get(). It stores no providers
 * and has an empty companion object, so it is constructed without arguments.
 */
package sk.o2.mojeo2.systempermissions.denied.di

import dagger.internal.Factory

import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedViewModel

public class SystemPermissionDeniedDialogControllerComponent_Module_ViewModelFactory :
    Factory<SystemPermissionDeniedViewModel> {
  override public fun `get`(): SystemPermissionDeniedViewModel = throw NullPointerException()

  companion object
}
