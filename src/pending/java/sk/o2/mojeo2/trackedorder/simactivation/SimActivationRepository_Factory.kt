package sk.o2.mojeo2.trackedorder.simactivation

import dagger.internal.Factory

class SimActivationRepository_Factory : Factory<SimActivationRepository> {
  /**
   * Returns a new repository per call unless scoping is applied elsewhere.
   */
  override fun `get`(): SimActivationRepository = SimActivationRepository()

  companion object
}
