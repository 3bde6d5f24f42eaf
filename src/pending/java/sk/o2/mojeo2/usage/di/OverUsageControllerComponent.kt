/*
 * Dagger subcomponent that yields the OverUsageViewModel. Its Factory is exposed by a parent
 * contributed to SubscriberScope, and create() binds the OverUsageController as an instance so the
 * graph can inject it.
 */
package sk.o2.mojeo2.usage.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.usage.OverUsageController
import sk.o2.mojeo2.usage.OverUsageViewModel

@Subcomponent
interface OverUsageControllerComponent {
    val viewModel: OverUsageViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance controller: OverUsageController): OverUsageControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val overUsageControllerComponentFactory: OverUsageControllerComponent.Factory
    }
}
