/*
 * Contributes to SubscriberScope an accessor exposing InitialOrUpdateStoriesViewModelFactory, so
 * holders of that scope's graph can obtain it.
 */
package sk.o2.mojeo2.stories.initialorupdate.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InitialOrUpdateStoriesControllerComponent {

    val initialOrUpdateStoriesViewModelFactory: InitialOrUpdateStoriesViewModelFactory
}
