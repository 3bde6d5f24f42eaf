/*
 * Merges into the subscriber-scoped Metro graph so the gift-forwarding success view model factory
 * can be fetched from it.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface GiftForwardingSuccessDialogControllerGraph {
    val giftForwardingSuccessViewModelFactory: GiftForwardingSuccessViewModelFactory
}
