/*
 * Adds an accessor for ComfortPayDeactivationViewModelFactory to the Metro graph contributed into
 * SubscriberScope.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface ComfortPayDeactivationControllerGraph {
    val comfortPayDeactivationViewModelFactory: ComfortPayDeactivationViewModelFactory
}
