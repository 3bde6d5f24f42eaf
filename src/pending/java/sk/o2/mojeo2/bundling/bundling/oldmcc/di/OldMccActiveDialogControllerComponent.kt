package sk.o2.mojeo2.bundling.bundling.oldmcc.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.bundling.oldmcc.OldMccActiveDialogController
import sk.o2.mojeo2.bundling.bundling.oldmcc.OldMccActiveViewModel

/**
 * Child graph of the SubscriberScope component. Its only exposed binding is the view model.
 */
@Subcomponent
interface OldMccActiveDialogControllerComponent {

    val viewModel: OldMccActiveViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: OldMccActiveDialogController): OldMccActiveDialogControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val oldMccActiveDialogControllerComponentFactory: OldMccActiveDialogControllerComponent.Factory
    }

    @dagger.Module
    class Module
}
