/*
 * Lets the SubscriberScope graph hand out SecuredUrlViewModelFactory once Anvil merges this
 * interface.
 */
package sk.o2.mojeo2.securedurl.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SecuredUrlControllerComponent {
    val securedUrlViewModelFactory: SecuredUrlViewModelFactory
}
