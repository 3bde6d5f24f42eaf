/*
 * Makes the subscriber-scoped graph expose the scratch card detail view model factory.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ScratchCardDetailControllerGraph {
    val scratchCardDetailViewModelFactory: ScratchCardDetailViewModelFactory
}
