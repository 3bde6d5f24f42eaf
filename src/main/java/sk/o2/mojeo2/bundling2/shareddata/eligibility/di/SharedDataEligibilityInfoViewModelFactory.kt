/*
 * Injectable holder whose only content is the dispatcher provider from the graph.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
class SharedDataEligibilityInfoViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
