/*
 * Dagger Factory for OnboardingLoginViewModelFactory; a Dagger component calls its get() to obtain
 * an instance.
 */
package sk.o2.mojeo2.onboarding.login.di

import dagger.internal.Factory

public class OnboardingLoginViewModelFactory_Factory : Factory<OnboardingLoginViewModelFactory> {
  override fun `get`(): OnboardingLoginViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
