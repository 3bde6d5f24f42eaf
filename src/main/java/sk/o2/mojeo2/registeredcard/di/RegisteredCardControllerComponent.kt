/*
 * Lets code in the SubscriberScope graph fetch RegisteredCardViewModelFactory once Anvil merges
 * this interface there.
 */
package sk.o2.mojeo2.registeredcard.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RegisteredCardControllerComponent {
    val registeredCardViewModelFactory: RegisteredCardViewModelFactory
}
