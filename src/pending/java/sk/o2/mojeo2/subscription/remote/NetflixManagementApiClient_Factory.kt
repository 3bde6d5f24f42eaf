package sk.o2.mojeo2.subscription.remote

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.net.ApiHelper

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
)
public class NetflixManagementApiClient_Factory(
  @JvmField public val retrofitProvider: Provider<Retrofit>,
  @JvmField public val apiHelperProvider: Provider<ApiHelper>,
) : Factory<NetflixManagementApiClient> {
  /**
   * Each call builds a new client from the Retrofit and ApiHelper providers, in that argument
   * order.
   */
  override fun `get`(): NetflixManagementApiClient =
      NetflixManagementApiClient(retrofitProvider.get(), apiHelperProvider.get())

  public companion object
}
