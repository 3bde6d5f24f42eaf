/*
 * Exposes the subscriber id and bundling2 repository of the subscriber-scoped graph, so push
 * handling can check which subscriber that graph belongs to.
 */
package sk.o2.mojeo2.bundling2.sync

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
interface Bundling2RefreshComponent {

    val id: SubscriberId
    val bundling2Repository: Bundling2Repository
}
