/*
 * Declares the Dagger subcomponent that builds InviteSentViewModel for the invite-sent dialog. Its
 * Factory binds the dialog controller and an Msisdn as instances, so both can be injected into the
 * view model's graph. Through Anvil, ParentComponent is merged into the SubscriberScope component,
 * which lets the dialog obtain the factory there, call create, and read viewModel.
 */
package sk.o2.mojeo2.bundling.invite.success.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.invite.success.InviteSentDialogController
import sk.o2.mojeo2.bundling.invite.success.InviteSentViewModel
import sk.o2.msisdn.Msisdn

@Subcomponent
internal interface InviteSentDialogControllerComponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * Both arguments are required; each call yields a new subcomponent holding the given
         * controller and number.
         */
        fun create(
            @BindsInstance controller: InviteSentDialogController,
            @BindsInstance msisdn: Msisdn,
        ): InviteSentDialogControllerComponent
    }

    val viewModel: InviteSentViewModel

    /**
     * Currently declares no bindings.
     */
    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {

        val inviteSentDialogControllerComponentFactory: Factory
    }
}
