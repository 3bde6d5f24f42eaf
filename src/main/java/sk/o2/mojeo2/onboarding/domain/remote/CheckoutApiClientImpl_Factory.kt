/*
 * Creates a CheckoutApiClientImpl by taking a Retrofit, a BffApiHelper and an onboarding storage
 * helper from their providers each time get() runs.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.bffapihelper.BffApiHelper
import sk.o2.mojeo2.onboarding.di.OnboardingStorageHelperModule_OnboardingStorageHelperFactory

/**
 * The storage helper comes from a concrete module factory and needs no cast, but the other two
 * providers are typed Any.
 */
public class CheckoutApiClientImpl_Factory(
  private val retrofitProvider: Provider<Any>,
  private val bffApiHelperProvider: Provider<Any>,
  private val onboardingStorageHelperProvider: OnboardingStorageHelperModule_OnboardingStorageHelperFactory,
) : Factory<CheckoutApiClientImpl> {
  /**
   * If either Any provider holds the wrong type, the cast throws ClassCastException before the
   * client is built.
   */
  public override fun `get`(): CheckoutApiClientImpl = CheckoutApiClientImpl(
      retrofit = retrofitProvider.`get`() as Retrofit,
      apiHelper = bffApiHelperProvider.`get`() as BffApiHelper,
      onboardingStorageHelper = onboardingStorageHelperProvider.`get`()
      )

  public companion object
}
