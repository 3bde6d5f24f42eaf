package sk.o2.mojeo2.trackedorder.simactivation.remote

import dagger.internal.Factory

class SimApiClientImpl_Factory : Factory<SimApiClientImpl> {
  /**
   * Each call constructs a new client; callers do not share one.
   */
  override fun `get`(): SimApiClientImpl = SimApiClientImpl()

  companion object
}
