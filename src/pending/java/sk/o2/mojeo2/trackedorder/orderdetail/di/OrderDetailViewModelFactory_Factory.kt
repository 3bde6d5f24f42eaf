package sk.o2.mojeo2.trackedorder.orderdetail.di

import dagger.internal.Factory

class OrderDetailViewModelFactory_Factory : Factory<OrderDetailViewModelFactory> {
  /**
   * Builds a new instance on every call; nothing here caches it.
   */
  override fun `get`(): OrderDetailViewModelFactory = OrderDetailViewModelFactory()

  companion object
}
