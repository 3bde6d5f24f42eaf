/*
 * Declares the assisted factory that builds a MultiSimSlotViewModel for one slot from values the
 * caller supplies at creation time.
 */
package sk.o2.mojeo2.multisim.management.slot.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotController
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotViewModel
import sk.o2.subscriber.SubscriberId

@AssistedFactory
internal interface AssistedMultiSimSlotViewModelFactory {
    /**
     * All four arguments come from the caller, and subscriberId may be null.
     */
    fun create(
        slotIndex: Int,
        subscriberId: SubscriberId?,
        controllerIntentHelper: ControllerIntentHelper,
        controller: MultiSimSlotController,
    ): MultiSimSlotViewModel
}
