package sk.o2.mojeo2.evdera.list.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface FinDocsControllerGraph {
    /**
     * Accessor through which callers get the injected view model factory.
     */
    val finDocsViewModelFactory: FinDocsViewModelFactory
}
