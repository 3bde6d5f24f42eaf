/*
 * Dagger factory that derives the onboarding Retrofit from an OkHttpClient and a base Retrofit
 * supplied by its providers, via OnboardingNetworkModule.onboardingRetrofit.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class OnboardingNetworkModule_OnboardingRetrofitFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val retrofitProvider: Provider<Retrofit>,
) : Factory<Retrofit> {
  /**
   * Both providers are resolved on every call, and no instance is kept between calls.
   */
  public override fun `get`(): Retrofit {
    val okHttpClient = okHttpClientProvider.get()
    val retrofit = retrofitProvider.get()
    val retrofit_ = OnboardingNetworkModule.onboardingRetrofit(okHttpClient, retrofit)
    return retrofit_
  }

  public companion object
}
