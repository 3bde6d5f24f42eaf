package sk.o2.mojeo2.bundling.bundling.edit.di

import dev.zacsweers.metro.ContributesTo

/**
 * Metro builds the factory from its injected constructor and exposes it through this graph.
 */
@ContributesTo
interface BundlingEditControllerGraph {
    val bundlingEditViewModelFactory: BundlingEditViewModelFactory
}
