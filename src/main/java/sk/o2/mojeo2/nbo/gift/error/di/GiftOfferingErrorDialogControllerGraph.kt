/*
 * Exposes the error view model factory from the subscriber-scoped graph to the error dialog
 * controller.
 */
package sk.o2.mojeo2.nbo.gift.error.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface GiftOfferingErrorDialogControllerGraph {
  val giftOfferingErrorViewModelFactory: GiftOfferingErrorViewModelFactory
}
