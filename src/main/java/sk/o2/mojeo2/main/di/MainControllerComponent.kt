/*
 * Anvil merges this interface into the SubscriberScope component, which then exposes a
 * MainViewModelFactory through the property below.
 */
package sk.o2.mojeo2.main.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface MainControllerComponent {

    @Suppress("unused")
    val mainViewModelFactory: MainViewModelFactory

}
