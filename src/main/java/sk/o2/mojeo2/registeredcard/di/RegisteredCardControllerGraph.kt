/*
 * Contributes to SubscriberScope an accessor through which screens obtain
 * RegisteredCardViewModelFactory.
 */
package sk.o2.mojeo2.registeredcard.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface RegisteredCardControllerGraph {
    val registeredCardViewModelFactory: RegisteredCardViewModelFactory
}
