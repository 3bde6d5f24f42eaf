package sk.o2.mojeo2.wrapped.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface WrappedControllerGraph {
    /**
     * Graph accessor for code that receives the factory instead of constructor injection.
     */
    val wrappedControllerFactory: WrappedControllerFactory
}
