/*
 * Dagger Factory type for SecuredUrlViewModelFactory, requested by the graph through get().
 */
package sk.o2.mojeo2.securedurl.di

import dagger.internal.Factory

class SecuredUrlViewModelFactory_Factory : Factory<SecuredUrlViewModelFactory> {
  override fun get(): SecuredUrlViewModelFactory = throw NullPointerException()

  public companion object
}
