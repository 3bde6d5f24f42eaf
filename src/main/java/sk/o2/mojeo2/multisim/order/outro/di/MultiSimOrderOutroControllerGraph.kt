/*
 * Adds the outro view model factory to the subscriber-scoped graph so controllers can read it as a
 * property.
 */
package sk.o2.mojeo2.multisim.order.outro.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface MultiSimOrderOutroControllerGraph {
    val multiSimOrderOutroViewModelFactory: MultiSimOrderOutroViewModelFactory
}
