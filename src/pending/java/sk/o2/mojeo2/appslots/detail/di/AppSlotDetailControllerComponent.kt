/*
 * Dagger subcomponent that builds an AppSlotDetailViewModel for one slot. Anvil adds
 * ParentComponent to the SubscriberScope graph, so callers get the Factory there and call create.
 */
package sk.o2.mojeo2.appslots.detail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.detail.AppSlotDetailController
import sk.o2.mojeo2.appslots.detail.AppSlotDetailViewModel
import sk.o2.mojeo2.slots.SlotId

@Subcomponent
interface AppSlotDetailControllerComponent {

    val viewModel: AppSlotDetailViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments are bound as instances, so anything in this subcomponent can inject the
         * SlotId and the controller that asked for it.
         */
        fun create(@BindsInstance slotId: SlotId, @BindsInstance controller: AppSlotDetailController): AppSlotDetailControllerComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val appSlotDetailControllerComponentFactory: Factory
    }
}
