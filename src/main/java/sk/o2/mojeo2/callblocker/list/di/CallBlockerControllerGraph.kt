/*
 * Contributes the call blocker view model factory to the subscriber-scoped dependency graph for
 * controllers to read.
 */
package sk.o2.mojeo2.callblocker.list.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CallBlockerControllerGraph {
    val callBlockerViewModelFactory: CallBlockerViewModelFactory
}
