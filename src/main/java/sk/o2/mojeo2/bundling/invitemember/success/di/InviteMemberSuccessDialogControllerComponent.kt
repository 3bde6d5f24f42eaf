/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the invite-member success view model factory as a property.
 */
package sk.o2.mojeo2.bundling.invitemember.success.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InviteMemberSuccessDialogControllerComponent {

    val inviteMemberSuccessViewModelFactory: InviteMemberSuccessViewModelFactory

}
