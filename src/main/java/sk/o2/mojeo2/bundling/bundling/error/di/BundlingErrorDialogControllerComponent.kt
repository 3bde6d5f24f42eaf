/*
 * Declares a Dagger subcomponent for the bundling error dialog that exposes a
 * BundlingErrorViewModel. Its factory takes the controller and error type as bound instances, and
 * its module adds no bindings. A nested interface is contributed to SubscriberScope so that graph
 * exposes the view model factory.
 */
package sk.o2.mojeo2.bundling.bundling.error.di

import dev.zacsweers.metro.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.bundling.error.BundlingErrorDialogController
import sk.o2.mojeo2.bundling.bundling.error.BundlingErrorType
import sk.o2.mojeo2.bundling.bundling.error.BundlingErrorViewModel

@Subcomponent(modules = [BundlingErrorDialogControllerComponent.Module::class])
internal interface BundlingErrorDialogControllerComponent {

    val viewModel: BundlingErrorViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments become bindings inside this subcomponent, available to anything it
         * injects.
         */
        fun create(
            @BindsInstance bundlingErrorDialogController: BundlingErrorDialogController,
            @BindsInstance errorType: BundlingErrorType,
        ): BundlingErrorDialogControllerComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val bundlingErrorViewModelFactory: BundlingErrorViewModelFactory
    }
}
