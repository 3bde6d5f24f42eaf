package sk.o2.mojeo2.registeredcard.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface RegisteredCardControllerGraph {
    /**
     * The only entry point on this graph; callers reach the registered-card dependencies through
     * this factory.
     */
    val registeredCardViewModelFactory: RegisteredCardViewModelFactory
}
