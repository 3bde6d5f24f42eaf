package sk.o2.auth.di

import subscriber.SubscriberId
import scope.AppScope2
import com.squareup.anvil.annotations.ContributesTo
import scoped.ScopedItem

/**
 * Exposes the subscriber id and scoped item set within AppScope2.
 */
@ContributesTo(AppScope2::class)
interface SubscriberScopedComponent {
    val subscriberId: SubscriberId

    val scoped: Set<ScopedItem>
}
