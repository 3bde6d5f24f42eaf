/*
 * Contributes to SubscriberScope an accessor that exposes StoriesViewModelFactory from that
 * scope's graph.
 */
package sk.o2.mojeo2.stories.general.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface StoriesControllerComponent {

    val storiesViewModelFactory: StoriesViewModelFactory
}
