/*
 * Contributes, through Anvil, a getter for ConfirmVelsaRioActivationViewModelFactory to whichever
 * Dagger component merges SubscriberScope, where Dagger implements that getter.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Component for [ConfirmVelsaRioActivationController].
 */
@ContributesTo(scope = SubscriberScope::class)
interface ConfirmVelsaRioActivationControllerComponent {
    
    val confirmVelsaRioActivationViewModelFactory: ConfirmVelsaRioActivationViewModelFactory
}
