package sk.o2.nbo.remote.di

import dagger.internal.Factory
import dagger.internal.Provider

import retrofit2.Retrofit

import sk.o2.nbo.NboApiClient
import sk.o2.nbo.remote.NboApiClientV2
import sk.o2.nbo.remote.NboApiV2
import sk.o2.net.ApiHelper

internal class NboApiClientV2Module_NboApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<NboApiClient> {
  /**
   * Each call builds a new NboApiV2 proxy and client; nothing here caches them.
   */
  override fun get(): NboApiClient {
    val retrofitInstance = retrofit.get()
    val helper = apiHelper.get()
    // create() returns a platform type; `!!` makes a null fail here instead of inside
    // NboApiClientV2.
    val api = retrofitInstance.create(NboApiV2::class.java)!!
    return NboApiClientV2(api, helper)
  }

  companion object
}
