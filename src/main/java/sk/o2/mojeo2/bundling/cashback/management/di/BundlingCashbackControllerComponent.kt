/*
 * Contributes an accessor for BundlingCashbackViewModelFactory to the SubscriberScope component
 * through Anvil's ContributesTo.
 */
package sk.o2.mojeo2.bundling.cashback.management.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingCashbackControllerComponent {
    val bundlingCashbackViewModelFactory: BundlingCashbackViewModelFactory
}
