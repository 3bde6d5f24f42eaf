/*
 * Declares the subscriber-level child graph and exposes that subscriber's ComplexRepository. It is
 * created under the customer graph from a SubscriberId that is bound inside it.
 */
package sk.o2.auth.di

import sk.o2.base.di.SubscriberScope
import sk.o2.base.di.CustomerScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Provides
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.complex.ComplexRepository
import sk.o2.subscriber.SubscriberId

@GraphExtension(
  scope = SubscriberScope::class,
)
interface SubscriberGraph : Graph {
  /**
   * The label embeds the subscriber id, so each subscriber graph gets a name distinct from the
   * others.
   */
  override val name: ScopeName
    get() = ScopeName("SubscriberScope($subscriberId)")

  val complexRepository: ComplexRepository
  val subscriberId: SubscriberId

  @GraphExtension.Factory
  interface Factory {
    fun createSubscriberGraph(@Provides id: SubscriberId): SubscriberGraph
  }

  @ContributesTo(CustomerScope::class)
  interface ParentGraph : Graph {
    val subscriberGraphFactory: Factory
  }
}
