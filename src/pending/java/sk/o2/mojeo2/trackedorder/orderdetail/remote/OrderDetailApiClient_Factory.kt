package sk.o2.mojeo2.trackedorder.orderdetail.remote

import dagger.internal.Factory

class OrderDetailApiClient_Factory : Factory<OrderDetailApiClient> {
  /**
   * Each call constructs a new client; callers do not share one.
   */
  override fun `get`(): OrderDetailApiClient = OrderDetailApiClient()

  companion object
}
