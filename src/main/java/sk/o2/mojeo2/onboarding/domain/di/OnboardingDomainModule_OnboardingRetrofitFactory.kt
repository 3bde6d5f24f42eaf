/*
 * Produces a Retrofit instance by copying a base Retrofit's configuration through newBuilder and
 * swapping in the injected OkHttpClient, so services created from it send requests through that
 * client.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class OnboardingDomainModule_OnboardingRetrofitFactory(
  private val okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
  private val baseRetrofitProvider: Provider<Retrofit>,
) : Factory<Retrofit> {
  override fun `get`(): Retrofit {
    val okHttpClient = okHttpClientProvider.get()
    val baseRetrofit = baseRetrofitProvider.get()
    return baseRetrofit.newBuilder()
      .client(okHttpClient)
      .build()
  }
}
