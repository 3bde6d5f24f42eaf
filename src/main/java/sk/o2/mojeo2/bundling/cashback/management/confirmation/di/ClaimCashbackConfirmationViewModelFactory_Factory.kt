/*
 * Implements dagger's Factory for ClaimCashbackConfirmationViewModelFactory, with an empty
 * companion object.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation.di

import dagger.internal.Factory

class ClaimCashbackConfirmationViewModelFactory_Factory : Factory<ClaimCashbackConfirmationViewModelFactory> {
  override fun `get`(): ClaimCashbackConfirmationViewModelFactory = throw NullPointerException()

  companion object
}
