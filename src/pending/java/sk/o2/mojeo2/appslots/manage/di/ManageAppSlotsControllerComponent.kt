/*
 * Dagger subcomponent that supplies ManageAppSlotsViewModel for a ManageAppSlotsController. The
 * parent interface, contributed to SubscriberScope through Anvil, exposes the factory, and create
 * binds the controller into the graph.
 */
package sk.o2.mojeo2.appslots.manage.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance
import dagger.Subcomponent

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.appslots.manage.ManageAppSlotsController
import sk.o2.mojeo2.appslots.manage.ManageAppSlotsViewModel

@Subcomponent
interface ManageAppSlotsControllerComponent {
    val viewModel: ManageAppSlotsViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The controller passed here can be injected into anything this subcomponent builds,
         * including the view model.
         */
        fun create(
            @BindsInstance controller: ManageAppSlotsController
        ): ManageAppSlotsControllerComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val managerAppSlotsControllerComponentFactory: Factory
    }
}
