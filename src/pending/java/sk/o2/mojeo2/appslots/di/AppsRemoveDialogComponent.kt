/*
 * Dagger subcomponent that builds a ClearAppSlotViewModel. Anvil adds ParentComponent to the
 * SubscriberScope graph, so callers get the Factory from there and pass it the slot and app.
 */
package sk.o2.mojeo2.appslots.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.ClearAppSlotDialogController
import sk.o2.mojeo2.appslots.ClearAppSlotViewModel
import sk.o2.mojeo2.slots.SlotId

@Subcomponent
interface AppsRemoveDialogComponent {

    val viewModel: ClearAppSlotViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The slot ID, the app ID as a plain String and the dialog controller are bound as
         * instances, so the view model can inject them.
         */
        fun create(
            @BindsInstance slotId: SlotId,
            @BindsInstance appId: String,
            @BindsInstance controller: ClearAppSlotDialogController
        ): AppsRemoveDialogComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val appsRemoveDialogComponent: Factory
    }
}
