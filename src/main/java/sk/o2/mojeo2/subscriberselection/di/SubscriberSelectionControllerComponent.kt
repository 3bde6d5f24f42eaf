/*
 * Anvil contributes this interface to the SubscriberScope component, exposing its
 * SubscriberSelectionViewModelFactory as a provision property.
 */
package sk.o2.mojeo2.subscriberselection.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SubscriberSelectionControllerComponent {
    val subscriberSelectionViewModelFactory: SubscriberSelectionViewModelFactory
}
