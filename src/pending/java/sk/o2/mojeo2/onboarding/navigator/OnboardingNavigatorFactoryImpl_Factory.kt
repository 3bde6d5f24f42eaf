/*
 * Dagger Factory for OnboardingNavigatorFactoryImpl; a Dagger component calls its get() to obtain
 * an instance.
 */
package sk.o2.mojeo2.onboarding.navigator

import dagger.internal.Factory

public class OnboardingNavigatorFactoryImpl_Factory : Factory<OnboardingNavigatorFactoryImpl> {
  override fun `get`(): OnboardingNavigatorFactoryImpl {
    throw NullPointerException()
  }

  public companion object
}
