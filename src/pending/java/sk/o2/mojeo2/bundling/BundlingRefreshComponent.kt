package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import core.BundlingRepository
import scope.SubscriberScope
import subscriber.SubscriberId

@ContributesTo(
    scope = SubscriberScope::class
)
/**
 * Contributed to SubscriberScope, so both values come from the subscriber-scoped graph.
 */
interface BundlingRefreshComponent {
  val bundlingRepository: BundlingRepository

  val id: SubscriberId }
