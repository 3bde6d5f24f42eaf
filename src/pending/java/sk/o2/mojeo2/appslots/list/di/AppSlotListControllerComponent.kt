/*
 * Dagger subcomponent that yields the app slot list view model. Through Anvil, its ParentComponent
 * joins SubscriberScope and exposes the Factory. create binds the SlotId and the controller.
 * viewModel then defers to ViewModelHandle.obtainViewModel, whose lambda passes its argument and
 * the dependencies to AppSlotListViewModelFactory.create.
 */
package sk.o2.mojeo2.appslots.list.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Provides
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.list.AppSlotListController
import sk.o2.mojeo2.appslots.list.AppSlotListViewModel
import sk.o2.mojeo2.slots.SlotId

@Subcomponent(modules = [AppSlotListControllerComponent.Module::class])
interface AppSlotListControllerComponent {
    val viewModel: AppSlotListViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments become injectable by type inside this subcomponent.
         */
        fun create(
            @BindsInstance slotId: SlotId,
            @BindsInstance navigator: AppSlotListController,
        ): AppSlotListControllerComponent
    }

    @dagger.Module
    object Module {

        @Provides
        fun viewModel(
            factory: AppSlotListViewModelFactory,
            handle: ViewModelHandle,
            dependencies: AppSlotListViewModelDependencies,
        ) = handle.obtainViewModel { factory.create(it, dependencies) }
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val appSlotListControllerComponentFactory: Factory
    }
}
