/*
 * Defines a Dagger subcomponent that yields the business message detail view model for one screen.
 * The subscriber-scoped parent exposes Factory. Callers pass the controller and the message id to
 * create(), which binds both as instances, so bindings such as those in DetailModule can use them.
 * Each create() call builds a separate subcomponent with its own instances.
 */
package sk.o2.mojeo2.businessmessages.detail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController

@Subcomponent
interface BusinessMessageDetailControllerComponent {

    val viewModel: BusinessMessageDetailViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: BusinessMessageDetailController,
            @BindsInstance id: BusinessMessage.Id
        ): BusinessMessageDetailControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val businessMessageDetailControllerComponent: Factory
    }

    @dagger.Module
    class DetailModule
}
