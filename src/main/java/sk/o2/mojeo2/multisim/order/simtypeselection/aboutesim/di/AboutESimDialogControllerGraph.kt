/*
 * Adds to the subscriber-scoped graph an accessor that hands out AboutESimViewModelFactory.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface AboutESimDialogControllerGraph {

    val aboutESimViewModelFactory: AboutESimViewModelFactory
}
