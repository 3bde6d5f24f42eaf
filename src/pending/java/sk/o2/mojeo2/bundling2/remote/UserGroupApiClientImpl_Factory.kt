/*
 * Dagger factory that builds a new UserGroupApiClientImpl from the provided HttpClient on every
 * get call.
 */
package sk.o2.mojeo2.bundling2.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class UserGroupApiClientImpl_Factory(
  private val ktorClient: Provider<HttpClient>,
) : Factory<UserGroupApiClientImpl> {
  override fun `get`(): UserGroupApiClientImpl = UserGroupApiClientImpl(ktorClient.get())

  public companion object
}
