/*
 * Implements Dagger's Factory contract for BundlingInviteMemberViewModelFactory, with an empty
 * companion object and no providers or constructor parameters.
 */
package sk.o2.mojeo2.bundling.invitemember.di

import dagger.internal.Factory

public class BundlingInviteMemberViewModelFactory_Factory :
    Factory<BundlingInviteMemberViewModelFactory> {
  override public fun `get`(): BundlingInviteMemberViewModelFactory = throw NullPointerException()

  public companion object
}
