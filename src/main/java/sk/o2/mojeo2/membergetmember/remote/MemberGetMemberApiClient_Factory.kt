/*
 * Dagger factory that builds a MemberGetMemberApiClient around a Ktor HttpClient taken from its
 * provider.
 */
package sk.o2.mojeo2.membergetmember.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

internal class MemberGetMemberApiClient_Factory(
  public val httpClientProvider: Provider<HttpClient>,
) : Factory<MemberGetMemberApiClient> {
  public override fun `get`(): MemberGetMemberApiClient {
    // The HttpClient is fetched on each call, and a new client wraps it every time.
    return MemberGetMemberApiClient(httpClientProvider.get())
  }

  public companion object
}
