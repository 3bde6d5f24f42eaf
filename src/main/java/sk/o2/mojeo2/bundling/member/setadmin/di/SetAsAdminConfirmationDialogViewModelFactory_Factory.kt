/*
 * Implements Dagger's Factory contract for SetAsAdminConfirmationDialogViewModelFactory, taking no
 * providers or constructor parameters and declaring only an empty companion object, nothing else.
 */
package sk.o2.mojeo2.bundling.member.setadmin.di

import dagger.internal.Factory

public class SetAsAdminConfirmationDialogViewModelFactory_Factory :
    Factory<SetAsAdminConfirmationDialogViewModelFactory> {
  override public fun `get`(): SetAsAdminConfirmationDialogViewModelFactory = throw NullPointerException()

  public companion object
}
