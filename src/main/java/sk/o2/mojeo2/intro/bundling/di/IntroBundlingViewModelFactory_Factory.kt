/*
 * Dagger Factory for IntroBundlingViewModelFactory, reached only through get(). Its constructor
 * takes no providers.
 */
package sk.o2.mojeo2.intro.bundling.di

import dagger.internal.Factory

public class IntroBundlingViewModelFactory_Factory :
    Factory<IntroBundlingViewModelFactory> {
  override fun get(): IntroBundlingViewModelFactory = throw NullPointerException()

  public companion object
}
