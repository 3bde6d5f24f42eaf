/*
 * Exposes the SubscriberId bound in the SubscriberScope component, which Anvil merges in as a
 * getter.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
interface MainSubscriberComponent {
    val subscriberId: SubscriberId
}
