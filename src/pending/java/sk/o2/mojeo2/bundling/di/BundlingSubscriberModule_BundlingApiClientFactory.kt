package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.mojeo2.bundling.remote.BundlingApi
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.mojeo2.bundling.remote.BundlingApiClientImpl
import sk.o2.net.ApiHelper

class BundlingSubscriberModule_BundlingApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<BundlingApiClient> {
  /**
   * Creates a new Retrofit proxy and a new client on every call. Nothing is cached here.
   */
  override fun get(): BundlingApiClient {
    val retrofitInstance = retrofit.get()
    val helper = apiHelper.get()
    // The !! throws a NullPointerException if create returns null.
    val api = retrofitInstance.create(BundlingApi::class.java)!!
    return BundlingApiClientImpl(api, helper)
  }

  companion object
}
