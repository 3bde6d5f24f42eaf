/*
 * Implements Dagger's Factory contract for InviteMemberSuccessViewModelFactory, taking no
 * providers or constructor parameters and declaring only an empty companion object.
 */
package sk.o2.mojeo2.bundling.invitemember.success.di

import dagger.internal.Factory

public class InviteMemberSuccessViewModelFactory_Factory :
    Factory<InviteMemberSuccessViewModelFactory> {
  override public fun `get`(): InviteMemberSuccessViewModelFactory = throw NullPointerException()

  public companion object
}
