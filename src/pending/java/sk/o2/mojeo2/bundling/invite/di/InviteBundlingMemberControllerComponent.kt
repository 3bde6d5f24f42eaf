/*
 * Dagger subcomponent for the invite-bundling-member screen. Its factory, built from the
 * controller, is exposed through a parent interface contributed to SubscriberScope. Its only
 * output is the view model, and its Module is empty.
 */
package sk.o2.mojeo2.bundling.invite.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.invite.InviteBundlingMemberController
import sk.o2.mojeo2.bundling.invite.InviteBundlingMemberViewModel

@Subcomponent
internal interface InviteBundlingMemberControllerComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * The controller is bound as an instance, so anything in this graph can inject it.
         */
        fun create(
            @BindsInstance controller: InviteBundlingMemberController,
        ): InviteBundlingMemberControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val inviteBundlingMemberControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module

    val viewModel: InviteBundlingMemberViewModel

}
