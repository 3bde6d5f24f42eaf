/*
 * Exposes the subscriber id and the DraraTec repository to code that holds the subscriber-scoped
 * graph.
 */
package sk.o2.mojeo2.draratec.credit

import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecCreditRefreshGraph {
  val id: SubscriberId

  val draraTecRepository: DraraTecRepository
}
