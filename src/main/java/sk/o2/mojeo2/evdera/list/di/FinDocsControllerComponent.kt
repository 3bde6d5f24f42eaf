/*
 * Declares a Dagger subcomponent that takes a FinDocsController as a bound instance and exposes a
 * FinDocsViewModel. The nested ParentComponent is contributed to SubscriberScope, so the
 * subscriber component hands out the Factory that creates this subcomponent.
 */
package sk.o2.mojeo2.evdera.list.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.evdera.list.FinDocsController
import sk.o2.mojeo2.evdera.list.FinDocsViewModel

@Subcomponent
interface FinDocsControllerComponent {
    val viewModel: FinDocsViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The controller passed here becomes injectable inside the subcomponent, so each call
         * yields a component tied to that controller.
         */
        fun create(@BindsInstance controller: FinDocsController): FinDocsControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val finDocsControllerComponentFactory: Factory
    }
}
