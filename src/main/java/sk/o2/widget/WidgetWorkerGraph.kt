/*
 * Makes the complex repository and config DAO reachable from the subscriber-scoped dependency
 * graph as plain properties.
 */
package sk.o2.widget

import dev.zacsweers.metro.ContributesTo
import sk.o2.complex.ComplexRepository
import sk.o2.config.ConfigDao
import sk.o2.base.di.Graph
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface WidgetWorkerGraph : Graph {
  val complexRepository: ComplexRepository
  val configDao: ConfigDao
}
