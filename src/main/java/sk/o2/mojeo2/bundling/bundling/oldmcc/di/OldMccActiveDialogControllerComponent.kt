/*
 * Declares the Dagger wiring for the OldMccActive dialog. A subcomponent exposes
 * OldMccActiveViewModel, and its factory builds it from the dialog controller. A parent interface
 * contributed to SubscriberScope exposes OldMccActiveViewModelFactory.
 */
package sk.o2.mojeo2.bundling.bundling.oldmcc.di

import dev.zacsweers.metro.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.bundling.oldmcc.OldMccActiveDialogController
import sk.o2.mojeo2.bundling.bundling.oldmcc.OldMccActiveViewModel

@Subcomponent
internal interface OldMccActiveDialogControllerComponent {

    val viewModel: OldMccActiveViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: OldMccActiveDialogController): OldMccActiveDialogControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        /**
         * Any graph that merges SubscriberScope contributions gains this accessor, so a holder of
         * that graph can reach the view model factory.
         */
        val oldMccActiveViewModelFactory: OldMccActiveViewModelFactory
    }

    @dagger.Module
    class Module
}
