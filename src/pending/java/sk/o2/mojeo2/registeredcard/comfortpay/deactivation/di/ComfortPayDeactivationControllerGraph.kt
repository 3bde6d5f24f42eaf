package sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface ComfortPayDeactivationControllerGraph {
    /**
     * The only entry point on this graph; callers reach the deactivation dependencies through this
     * factory.
     */
    val comfortPayDeactivationViewModelFactory: ComfortPayDeactivationViewModelFactory
}
