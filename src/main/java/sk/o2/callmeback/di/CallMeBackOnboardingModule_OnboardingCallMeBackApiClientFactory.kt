/*
 * A Dagger factory declared to supply the call-me-back API client for onboarding; it takes no
 * dependencies.
 */
package sk.o2.callmeback.di

import dagger.internal.Factory
import sk.o2.callmeback.CallMeBackApiClient

public class CallMeBackOnboardingModule_OnboardingCallMeBackApiClientFactory :
  Factory<CallMeBackApiClient> {
  public override fun `get`(): CallMeBackApiClient {
    throw NullPointerException()
  }

  public companion object
}
