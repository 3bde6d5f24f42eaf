/*
 * Declares a Dagger subcomponent that exposes the remove-confirmation dialog's view model. Each
 * instance is created through its Factory, which binds the dialog controller and the subscriber id
 * as instances. The nested ParentComponent is contributed to SubscriberScope through Anvil, so
 * that scope's component exposes the Factory.
 */
package sk.o2.mojeo2.bundling.bundling.remove.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Provides
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.bundling.remove.RemoveSlaveConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.remove.RemoveSlaveConfirmationDialogViewModel
import sk.o2.subscriber.SubscriberId

@Subcomponent
internal interface RemoveSlaveConfirmationDialogControllerComponent {
    val viewModel: RemoveSlaveConfirmationDialogViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: RemoveSlaveConfirmationDialogController,
            @BindsInstance subscriberId: SubscriberId
        ): RemoveSlaveConfirmationDialogControllerComponent
    }

    @dagger.Module
    object Module {
        @Provides
        fun viewModel(): RemoveSlaveConfirmationDialogViewModel = error("Inject manually in Controller")
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val removeSlaveConfirmationDialogControllerComponentFactory: Factory
    }
}
