/*
 * Adds this interface to the SubscriberScope component, so that component exposes a
 * DraraTecMissingSetupViewModelFactory through this read-only property.
 */
package sk.o2.mojeo2.draratec.missingvalues.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecMissingSetupDialogControllerComponent {
    val draraTecMissingSetupViewModelFactory: DraraTecMissingSetupViewModelFactory
}
