/*
 * Exposes a ScratchCardDetailViewModelFactory through an interface that Anvil merges into the
 * SubscriberScope component.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ScratchCardDetailControllerComponent {
    val scratchCardDetailViewModelFactory: ScratchCardDetailViewModelFactory
}
