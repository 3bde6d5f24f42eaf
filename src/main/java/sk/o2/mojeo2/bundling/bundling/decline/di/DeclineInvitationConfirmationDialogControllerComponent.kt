/*
 * Dagger subcomponent that provides the confirmation view model. Its factory is created with a
 * DeclineInvitationConfirmationDialogController. ContributesTo merges ParentComponent into the
 * SubscriberScope component, so that scope's graph can hand out the factory.
 */
package sk.o2.mojeo2.bundling.bundling.decline.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.declineinvitation.DeclineInvitationConfirmationViewModel

@Subcomponent
interface DeclineInvitationConfirmationDialogControllerComponent {

    val viewModel: DeclineInvitationConfirmationViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            dialogController: DeclineInvitationConfirmationDialogController,
        ): DeclineInvitationConfirmationDialogControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        /**
         * Callers in SubscriberScope read this factory to build one subcomponent per dialog
         * controller.
         */
        val declineInvitationConfirmationDialogControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module
}
