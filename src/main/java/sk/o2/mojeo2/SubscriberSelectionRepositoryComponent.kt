/*
 * Exposes the SubscriberSelectionRepository bound in the CustomerScope component as a getter that
 * Anvil merges in.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.CustomerScope
import sk.o2.subscriber.selection.SubscriberSelectionRepository

@ContributesTo(CustomerScope::class)
interface SubscriberSelectionRepositoryComponent {
    val subscriberSelectionRepository: SubscriberSelectionRepository
}
