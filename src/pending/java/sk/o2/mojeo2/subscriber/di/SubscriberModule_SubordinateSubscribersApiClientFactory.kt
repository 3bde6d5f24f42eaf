/*
 * Dagger factory that produces a SubordinateSubscribersApiClientImpl. Each get resolves Retrofit
 * and ApiHelper, creates the SubordinateSubscribersApi service and wraps it with the helper, so
 * every call builds a new client.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create
import sk.o2.mojeo2.subscriber.SubordinateSubscribersApi
import sk.o2.mojeo2.subscriber.SubordinateSubscribersApiClient
import sk.o2.mojeo2.subscriber.SubordinateSubscribersApiClientImpl
import sk.o2.net.ApiHelper

internal class SubscriberModule_SubordinateSubscribersApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<SubordinateSubscribersApiClient> {
  override fun `get`(): SubordinateSubscribersApiClient {
    val client = retrofit.get()
    val helper = apiHelper.get()
    // The reified create extension from retrofit2 is shorthand for calling create with the
    // interface's Java class.
    val api = client.create<SubordinateSubscribersApi>()
    return SubordinateSubscribersApiClientImpl(api, helper)
  }

  public companion object
}
