/*
 * Dagger subcomponent that yields the UsageDetailTabsViewModel for the tabbed usage detail screen.
 * Callers reach its Factory through the ParentComponent contributed to SubscriberScope. create()
 * binds the controller as an instance, so the view model's graph can inject it.
 */
package sk.o2.mojeo2.usage.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.usage.UsageDetailTabsController
import sk.o2.mojeo2.usage.UsageDetailTabsViewModel

@Subcomponent
interface UsageDetailTabsControllerComponent {
    val viewModel: UsageDetailTabsViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: UsageDetailTabsController
        ): UsageDetailTabsControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val usageDetailTabsControllerComponentFactory: UsageDetailTabsControllerComponent.Factory
    }
}
