/*
 * Dagger subcomponent that builds a ModifyAppSlotViewModel for changing which app a slot holds.
 * Anvil adds ParentComponent to the SubscriberScope graph, so the Factory is reachable from there.
 */
package sk.o2.mojeo2.appslots.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.ModifyAppSlotDialogController
import sk.o2.mojeo2.appslots.ModifyAppSlotViewModel
import sk.o2.mojeo2.slots.SlotId

@Subcomponent
interface AppsSwitchDialogComponent {

    val viewModel: ModifyAppSlotViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes the slot, the app ID now in the slot, the app ID to put there instead, and the
         * dialog controller.
         */
        fun create(
            slotId: SlotId,
            oldAppId: String,
            newAppId: String,
            controller: ModifyAppSlotDialogController
        ): AppsSwitchDialogComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val appsSwitchDialogComponent: Factory
    }
}
