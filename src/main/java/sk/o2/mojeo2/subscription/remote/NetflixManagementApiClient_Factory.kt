/*
 * Dagger Factory that holds a Ktor HttpClient provider and constructs the remote API client class
 * declared in this package.
 */
package sk.o2.mojeo2.subscription.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
)
public class NetflixManagementApiClient_Factory(
  @JvmField public val ktorClientProvider: Provider<HttpClient>,
) : Factory<NetflixManagementApiClient> {
  /**
   * Each call builds a new client from the HttpClient provider.
   */
  override fun `get`(): NetflixManagementApiClient =
      NetflixManagementApiClient(ktorClientProvider.get())

  public companion object
}
