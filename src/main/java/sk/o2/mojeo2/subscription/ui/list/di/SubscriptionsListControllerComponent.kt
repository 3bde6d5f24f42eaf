/*
 * A Dagger subcomponent created from a SubscriptionsListController that exposes a
 * SubscriptionsListViewModel. The SubscriberScope component supplies its Factory through the
 * Anvil-contributed Parent, so callers fetch that factory, call create(controller), then read
 * viewModel.
 */
package sk.o2.mojeo2.subscription.ui.list.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Subcomponent

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListViewModel

@Subcomponent
interface SubscriptionsListControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: SubscriptionsListController): SubscriptionsListControllerComponent
    }

    val viewModel: SubscriptionsListViewModel

    @ContributesTo(SubscriberScope::class)
    interface Parent {
        val factory: Factory
    }
}
