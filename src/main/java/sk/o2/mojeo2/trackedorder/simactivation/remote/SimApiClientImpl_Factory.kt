/*
 * Wraps the Ktor HttpClient it holds in a new SimApiClientImpl on each get() call, so all those
 * clients share one HttpClient.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

import dagger.internal.Factory
import io.ktor.client.HttpClient

class SimApiClientImpl_Factory(
    private val ktorClient: HttpClient,
) : Factory<SimApiClientImpl> {
  override fun `get`(): SimApiClientImpl = SimApiClientImpl(ktorClient)

  companion object
}
