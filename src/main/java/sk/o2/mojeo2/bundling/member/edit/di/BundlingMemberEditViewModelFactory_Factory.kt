/*
 * Implements Dagger's Factory contract for BundlingMemberEditViewModelFactory, with an empty
 * companion object and no providers or constructor parameters.
 */
package sk.o2.mojeo2.bundling.member.edit.di

import dagger.internal.Factory

public class BundlingMemberEditViewModelFactory_Factory :
    Factory<BundlingMemberEditViewModelFactory> {
  override public fun `get`(): BundlingMemberEditViewModelFactory = throw NullPointerException()

  public companion object
}
