/*
 * Exposes the invite-member view model factory from the subscriber-scoped graph so code in that
 * scope can obtain it.
 */
package sk.o2.mojeo2.bundling2.invitemember.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface Bundling2InviteMemberControllerComponent {
    val bundling2InviteMemberViewModelFactory: Bundling2InviteMemberViewModelFactory
}
