/*
 * Implements Dagger's Factory contract for RemoveMemberConfirmationDialogViewModelFactory, taking
 * no providers or constructor parameters and declaring only an empty companion object, nothing
 * else.
 */
package sk.o2.mojeo2.bundling.removemember.di

import dagger.internal.Factory

public class RemoveMemberConfirmationDialogViewModelFactory_Factory :
    Factory<RemoveMemberConfirmationDialogViewModelFactory> {
  override public fun `get`(): RemoveMemberConfirmationDialogViewModelFactory = throw NullPointerException()

  public companion object
}
