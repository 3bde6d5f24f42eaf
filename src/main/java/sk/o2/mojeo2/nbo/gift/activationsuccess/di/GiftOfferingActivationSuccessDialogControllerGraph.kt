/*
 * Contributed to SubscriberScope, it exposes the view model factory the success dialog controller
 * reads.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface GiftOfferingActivationSuccessDialogControllerGraph {
  public val giftOfferingActivationSuccessViewModelFactory: GiftOfferingActivationSuccessViewModelFactory
}
