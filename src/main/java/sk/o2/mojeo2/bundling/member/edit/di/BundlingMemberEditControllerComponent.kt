/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the member edit view model factory.
 */
package sk.o2.mojeo2.bundling.member.edit.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingMemberEditControllerComponent {

    val bundlingMemberEditViewModelFactory: BundlingMemberEditViewModelFactory

}
