/*
 * Implements Dagger's Factory contract for InviteMemberErrorViewModelFactory, with an empty
 * companion object and no providers or constructor parameters.
 */
package sk.o2.mojeo2.bundling.invitemember.error.di

import dagger.internal.Factory

public class InviteMemberErrorViewModelFactory_Factory :
    Factory<InviteMemberErrorViewModelFactory> {
  override public fun `get`(): InviteMemberErrorViewModelFactory = throw NullPointerException()

  public companion object
}
