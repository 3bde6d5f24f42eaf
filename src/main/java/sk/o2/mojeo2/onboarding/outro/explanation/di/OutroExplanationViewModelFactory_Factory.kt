/*
 * Implements Dagger's Factory for OutroExplanationViewModelFactory; get throws
 * NullPointerException instead of returning an instance.
 */
package sk.o2.mojeo2.onboarding.outro.explanation.di

import dagger.internal.Factory

public class OutroExplanationViewModelFactory_Factory :
    Factory<OutroExplanationViewModelFactory> {
  override fun get(): OutroExplanationViewModelFactory = throw NullPointerException()

  public companion object
}
