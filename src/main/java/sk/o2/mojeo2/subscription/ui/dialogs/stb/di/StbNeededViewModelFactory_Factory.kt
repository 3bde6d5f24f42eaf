/*
 * A Dagger Factory for StbNeededViewModelFactory that keeps no providers and takes no constructor
 * arguments.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb.di

import dagger.internal.Factory

class StbNeededViewModelFactory_Factory : Factory<StbNeededViewModelFactory> {
  companion object {}

  override fun `get`(): StbNeededViewModelFactory = throw NullPointerException()
}
