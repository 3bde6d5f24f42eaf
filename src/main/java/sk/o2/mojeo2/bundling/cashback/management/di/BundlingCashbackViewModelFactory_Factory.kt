/*
 * Implements dagger's Factory for BundlingCashbackViewModelFactory, with an empty companion
 * object.
 */
package sk.o2.mojeo2.bundling.cashback.management.di

import dagger.internal.Factory

class BundlingCashbackViewModelFactory_Factory : Factory<BundlingCashbackViewModelFactory> {
  override fun `get`(): BundlingCashbackViewModelFactory = throw NullPointerException()

  companion object
}
