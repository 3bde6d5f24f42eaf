/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the invite-member error view model factory.
 */
package sk.o2.mojeo2.bundling.invitemember.error.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InviteMemberErrorDialogControllerComponent {

    val inviteMemberErrorViewModelFactory: InviteMemberErrorViewModelFactory

}
