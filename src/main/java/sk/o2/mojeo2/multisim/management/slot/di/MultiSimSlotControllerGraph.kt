/*
 * Contributes this accessor to the SubscriberScope graph so controllers can obtain the slot view
 * model factory.
 */
package sk.o2.mojeo2.multisim.management.slot.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MultiSimSlotControllerGraph {
    val multiSimSlotViewModelFactory: MultiSimSlotViewModelFactory
}
