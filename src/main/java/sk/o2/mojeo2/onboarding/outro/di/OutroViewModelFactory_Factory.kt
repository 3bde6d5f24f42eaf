/*
 * Dagger Factory for OutroViewModelFactory; a component calls its get() to obtain one.
 */
package sk.o2.mojeo2.onboarding.outro.di

import dagger.internal.Factory

public class OutroViewModelFactory_Factory : Factory<OutroViewModelFactory> {
  override fun `get`(): OutroViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
