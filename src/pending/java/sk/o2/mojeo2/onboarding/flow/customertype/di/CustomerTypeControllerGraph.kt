package sk.o2.mojeo2.onboarding.flow.customertype.di

import dev.zacsweers.metro.ContributesTo

/**
 * Lets the customer type controller read its view model factory from the graph.
 */
@ContributesTo
interface CustomerTypeControllerGraph {
    val customerTypeViewModelFactory: CustomerTypeViewModelFactory
}
