/*
 * Dagger Factory for ConsentViewModelFactory, reached through get(). Its constructor takes no
 * providers.
 */
package sk.o2.mojeo2.intro.consent.di

import dagger.internal.Factory

public class ConsentViewModelFactory_Factory : Factory<ConsentViewModelFactory> {
  override fun get(): ConsentViewModelFactory = throw NullPointerException()

  public companion object
}
