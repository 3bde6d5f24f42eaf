/*
 * Lets callers in the subscriber-scoped graph fetch the slots view model factory.
 */
package sk.o2.mojeo2.multisim.management.slots.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MultiSimSlotsControllerGraph {
  val multiSimSlotsViewModelFactory: MultiSimSlotsViewModelFactory
}
