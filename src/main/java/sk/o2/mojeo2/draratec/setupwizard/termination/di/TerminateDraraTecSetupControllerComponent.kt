/*
 * Adds this interface to the SubscriberScope component, so callers holding that component can read
 * a TerminateDraraTecSetupViewModelFactory from this property.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TerminateDraraTecSetupControllerComponent {
    val terminateDraraTecSetupViewModelFactory: TerminateDraraTecSetupViewModelFactory
}
