/*
 * Declares a Dagger Factory type whose product is the invite-member view model factory.
 */
package sk.o2.mojeo2.bundling2.invitemember.di

import dagger.internal.Factory

internal class Bundling2InviteMemberViewModelFactory_Factory : Factory<Bundling2InviteMemberViewModelFactory> {
  companion object {}

  override fun get(): Bundling2InviteMemberViewModelFactory {
    throw NullPointerException()
  }
}
