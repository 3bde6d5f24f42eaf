/*
 * Subscriber-scoped graph accessor exposing the scope's subscriber id and ComplexRepository; the
 * push helper compares this id before refreshing.
 */
package sk.o2.complex

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
public interface SubscriberRefreshGraph {
  public val id: SubscriberId
  public val complexRepository: ComplexRepository
}
