package sk.o2.auth.di

import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import com.squareup.anvil.annotations.ContributesTo
import sk.o2.scoped.Scoped

/**
 * Exposes the subscriber id and scoped item set within SubscriberScope.
 */
@ContributesTo(SubscriberScope::class)
interface SubscriberScopedComponent {
    val subscriberId: SubscriberId

    val scoped: Set<Scoped>
}
