/*
 * Dagger subcomponent that builds an AssignAppSlotViewModel for one slot and one app. Anvil adds
 * ParentComponent to the SubscriberScope graph, so the Factory is reachable from there.
 */
package sk.o2.mojeo2.appslots.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.AssignAppSlotController
import sk.o2.mojeo2.appslots.AssignAppSlotViewModel
import sk.o2.mojeo2.slots.SlotId

@Subcomponent
interface AppsAssignDialogComponent {

    val viewModel: AssignAppSlotViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The slot ID, the app ID as a plain String and the controller are bound as instances for
         * injection inside this subcomponent.
         */
        fun create(@BindsInstance slotId: SlotId, @BindsInstance appId: String, @BindsInstance controller: AssignAppSlotController): AppsAssignDialogComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val appsAssignDialogComponent: Factory
    }
}
