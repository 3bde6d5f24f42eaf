package sk.o2.complex.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.complex.ComplexApi
import sk.o2.complex.ComplexApiClient
import sk.o2.complex.ComplexApiClientImpl
import sk.o2.net.ApiHelper

class ComplexModule_ComplexApiClientFactory(
  @JvmField public val apiHelper: dagger.internal.Provider<ApiHelper>,
  @JvmField public val retrofit: Provider<Retrofit>,
) : Factory<ComplexApiClient> {
  /**
   * Each call creates a new ComplexApi proxy from Retrofit, so repeated get() calls return
   * separate clients.
   */
  public override fun `get`(): ComplexApiClient {
    return ComplexApiClientImpl(api = retrofit.get().create(ComplexApi::class.java), apiHelper =
        apiHelper.get())
  }

  public companion object
}
