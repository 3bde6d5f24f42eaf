/*
 * Dagger factory that creates the Netflix management API client from Retrofit and ApiHelper.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.mojeo2.subscription.remote.NetflixManagementApi
import sk.o2.mojeo2.subscription.remote.NetflixManagementApiClient
import sk.o2.net.ApiHelper

public class SubscriptionModule_NetflixManagementApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>
) : Factory<NetflixManagementApiClient> {
  /**
   * The method resolves both providers first, then has Retrofit create the NetflixManagementApi
   * implementation.
   */
  public override fun `get`(): NetflixManagementApiClient {
    val retrofit = this.retrofit.get()
    val helper = apiHelper.get()
    // The !! operator throws a NullPointerException if create returns null, before the client is
    // built.
    val api = retrofit.create(NetflixManagementApi::class.java)!!
    return NetflixManagementApiClient(api, helper)
  }

  public companion object
}
