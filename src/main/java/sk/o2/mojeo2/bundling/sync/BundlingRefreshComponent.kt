/*
 * Lets code holding the subscriber-scoped graph read the SubscriberId and BundlingRepository bound
 * in that scope.
 */
package sk.o2.mojeo2.bundling.sync

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
interface BundlingRefreshComponent {
    val id: SubscriberId
    val bundlingRepository: BundlingRepository
}
