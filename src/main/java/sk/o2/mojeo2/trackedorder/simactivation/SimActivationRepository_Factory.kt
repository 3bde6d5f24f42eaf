/*
 * Builds a SimActivationRepository from a SimApiClientImpl held directly rather than through a
 * provider.
 */
package sk.o2.mojeo2.trackedorder.simactivation

import dagger.internal.Factory
import sk.o2.mojeo2.trackedorder.simactivation.remote.SimApiClientImpl

/**
 * Every repository built here shares this single client instance.
 */
class SimActivationRepository_Factory(
    private val apiClient: SimApiClientImpl,
) : Factory<SimActivationRepository> {
  override fun `get`(): SimActivationRepository = SimActivationRepository(apiClient)

  companion object
}
