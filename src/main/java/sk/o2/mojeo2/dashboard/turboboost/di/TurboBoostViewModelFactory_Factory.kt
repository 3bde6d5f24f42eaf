/*
 * Implements Dagger's Factory for TurboBoostViewModelFactory; each call to get throws
 * NullPointerException.
 */
package sk.o2.mojeo2.dashboard.turboboost.di

import dagger.internal.Factory

class TurboBoostViewModelFactory_Factory : Factory<TurboBoostViewModelFactory> {
  override fun get(): TurboBoostViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
