package sk.o2.widget

import dev.zacsweers.metro.ContributesTo
import sk.o2.complex.ComplexRepository
import sk.o2.config.ConfigDao

/**
 * Because this is contributed to SubscriberScope, these bindings resolve only inside that graph.
 */
@ContributesTo(SubscriberScope::class)
interface WidgetWorkerGraph {
  val complexRepository: ComplexRepository
  val configDao: ConfigDao
}
