/*
 * Dagger factory that creates a new UserGroupApiClientImpl on every get call, handing it the
 * HttpClient taken from httpClientProvider at that moment; nothing is cached between calls.
 */
package sk.o2.mojeo2.bundling.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.mojeo2.usergroups.UserGroupApiClientImpl

internal class UserGroupApiClientImpl_Factory(
  public val httpClientProvider: Provider<HttpClient>,
) : Factory<UserGroupApiClientImpl> {
  override public fun `get`(): UserGroupApiClientImpl {
    val client = httpClientProvider.get()
    return UserGroupApiClientImpl(client)
  }

  public companion object
}
