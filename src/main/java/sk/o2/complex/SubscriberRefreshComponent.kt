/*
 * Contributed to SubscriberScope, this component exposes the scoped subscriber's id and its
 * ComplexRepository to code that holds the component.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
interface SubscriberRefreshComponent {
    val id: SubscriberId
    val complexRepository: ComplexRepository
}
