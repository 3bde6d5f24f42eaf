/*
 * Dagger subcomponent that yields the UsageDetailViewModel for one usage detail screen. A parent
 * component contributed to SubscriberScope exposes its Factory. create() binds the controller and
 * the chosen UsageDetailTab as instances, so the view model's graph can inject both.
 */
package sk.o2.mojeo2.usage.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.usage.UsageDetailController
import sk.o2.mojeo2.usage.UsageDetailViewModel

@Subcomponent
interface UsageDetailControllerComponent {
    val viewModel: UsageDetailViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: UsageDetailController,
            @BindsInstance tab: UsageDetailTab
        ): UsageDetailControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val usageDetailControllerComponentFactory: UsageDetailControllerComponent.Factory
    }
}
