/*
 * Anvil merges this interface into the AppScope component, exposing the eSIM activated screen's
 * view model factory.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface EsimActivatedControllerComponent {
    val esimActivatedViewModelFactory: EsimActivatedViewModelFactory
}
