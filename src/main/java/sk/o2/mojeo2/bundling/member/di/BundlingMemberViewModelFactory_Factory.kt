/*
 * Implements Dagger's Factory contract for BundlingMemberViewModelFactory, with no providers, no
 * constructor parameters and an empty companion.
 */
package sk.o2.mojeo2.bundling.member.di

import dagger.internal.Factory

public class BundlingMemberViewModelFactory_Factory :
    Factory<BundlingMemberViewModelFactory> {
  override public fun `get`(): BundlingMemberViewModelFactory = throw NullPointerException()

  public companion object
}
