/*
 * Contributes an accessor for EvdeRaDetailViewModelFactory to the component Anvil merges for
 * SubscriberScope, so code in that scope can fetch it.
 */
package sk.o2.mojeo2.evdera.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EvdeRaDetailControllerComponent {
    val evdeRaDetailViewModelFactory: EvdeRaDetailViewModelFactory
}
