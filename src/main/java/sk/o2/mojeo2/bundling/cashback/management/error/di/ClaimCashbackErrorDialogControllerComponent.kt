/*
 * Exposes the error view-model factory from the subscriber-scoped graph through a Metro
 * contribution.
 */
package sk.o2.mojeo2.bundling.cashback.management.error.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ClaimCashbackErrorDialogControllerComponent {
  public fun getClaimCashbackErrorViewModelFactory(): ClaimCashbackErrorViewModelFactory
}
