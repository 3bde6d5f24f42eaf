/*
 * Anvil merges this interface into the SubscriberScope component, so callers can fetch the
 * invite-member success view model factory from it.
 */
package sk.o2.mojeo2.bundling2.invitemember.success.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InviteMemberSuccessDialogControllerComponent {
    val inviteMemberSuccessViewModelFactory: InviteMemberSuccessViewModelFactory
}
