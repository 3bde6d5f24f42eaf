/*
 * Dagger Factory for OnboardingUserDataProviderImpl; its get builds nothing and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory

public class OnboardingUserDataProviderImpl_Factory :
  Factory<OnboardingUserDataProviderImpl> {
  public override fun `get`(): OnboardingUserDataProviderImpl = throw
      NullPointerException()

  public companion object
}
