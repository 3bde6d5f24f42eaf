/*
 * Dagger Factory for OnboardingNextStepResolverImpl; its get builds nothing and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory

public class OnboardingNextStepResolverImpl_Factory :
  Factory<OnboardingNextStepResolverImpl> {
  public override fun `get`(): OnboardingNextStepResolverImpl = throw
      NullPointerException()

  public companion object
}
