/*
 * Anvil merges this interface into the component for SubscriberScope. Code holding that component
 * can then reach the scope's bundling repository and subscriber id.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.SubscriberId

@ContributesTo(
    scope = SubscriberScope::class
)
interface BundlingRefreshComponent {
  val bundlingRepository: BundlingRepository

  val id: SubscriberId }
