/*
 * Dagger factory that, on each get() call, returns a UserJwtTokenApiClientImpl built on the
 * HttpClient from its provider, typed as UserJwtTokenApiClient.
 */
package sk.o2.auth

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class UserJwtTokenApiClient_Factory(
  private val clientProvider: Provider<HttpClient>,
) : Factory<UserJwtTokenApiClient> {
  public override fun `get`(): UserJwtTokenApiClient = UserJwtTokenApiClientImpl(clientProvider.get())

  public companion object
}
