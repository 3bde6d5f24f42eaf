/*
 * Contributes to CustomerScope an accessor that exposes SmartIdViewModelFactory from that scope's
 * graph.
 */
package sk.o2.mojeo2.smartid.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.CustomerScope

@ContributesTo(CustomerScope::class)
interface SmartIdControllerComponent {

    val smartIdViewModelFactory: SmartIdViewModelFactory
}
