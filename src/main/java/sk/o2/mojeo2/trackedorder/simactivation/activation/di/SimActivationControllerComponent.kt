/*
 * Anvil merges this interface into the AppScope component, exposing the SIM activation view model
 * factory to its controller.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface SimActivationControllerComponent {
    val simActivationViewModelFactory: SimActivationViewModelFactory
}
