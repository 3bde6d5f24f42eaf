/*
 * Adds to the subscriber-scoped graph an accessor for the assisted factory of the SIM type
 * selection view model.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MultiSimOrderSimTypeSelectionControllerGraph {

    val multiSimOrderSimTypeSelectionViewModelFactory: MultiSimOrderSimTypeSelectionViewModelFactory
}
