/*
 * Adds this interface to the SubscriberScope component, exposing a
 * DraraTecSecurityViewModelFactory through a read-only property.
 */
package sk.o2.mojeo2.draratec.security.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSecurityControllerComponent {
    val draraTecSecurityViewModelFactory: DraraTecSecurityViewModelFactory
}
