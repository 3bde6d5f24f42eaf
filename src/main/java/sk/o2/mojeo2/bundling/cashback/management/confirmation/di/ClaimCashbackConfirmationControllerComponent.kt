/*
 * Exposes the injected ClaimCashbackConfirmationViewModelFactory as an accessor contributed to the
 * SubscriberScope graph.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ClaimCashbackConfirmationControllerComponent {
    val claimCashbackConfirmationViewModelFactory: ClaimCashbackConfirmationViewModelFactory
}
