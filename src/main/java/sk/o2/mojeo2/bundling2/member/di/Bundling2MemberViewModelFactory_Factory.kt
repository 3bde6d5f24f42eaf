/*
 * Implements Dagger's Factory contract for Bundling2MemberViewModelFactory and declares an empty
 * companion object.
 */
package sk.o2.mojeo2.bundling2.member.di

import dagger.internal.Factory

internal class Bundling2MemberViewModelFactory_Factory : Factory<Bundling2MemberViewModelFactory> {
  override fun get(): Bundling2MemberViewModelFactory =
      throw NullPointerException()

  public companion object
}
