package sk.o2.push.di

import dagger.internal.Factory
import dagger.internal.Provider

import retrofit2.Retrofit

import sk.o2.net.ApiHelper
import sk.o2.push.token.PushApi
import sk.o2.push.token.PushApiClient
import sk.o2.push.token.PushApiClientImpl

internal class PushTokenModule_PushApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<PushApiClient> {
  /**
   * Each call builds a new PushApi proxy and client; nothing here caches them.
   */
  override fun get(): PushApiClient {
    val retrofitInstance = retrofit.get()
    val helper = apiHelper.get()
    val api: PushApi = retrofitInstance.create(PushApi::class.java)
    return PushApiClientImpl(api, helper)
  }

  companion object
}
