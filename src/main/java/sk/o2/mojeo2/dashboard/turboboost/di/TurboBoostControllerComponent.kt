/*
 * Exposes the subscriber-scoped turbo boost view model factory to the graph through an Anvil
 * contribution.
 */
package sk.o2.mojeo2.dashboard.turboboost.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TurboBoostControllerComponent {
    val turboBoostViewModelFactory: TurboBoostViewModelFactory
}
