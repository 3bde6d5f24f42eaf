/*
 * Lets code in the SubscriberScope graph fetch RegisteredCardAndConsentDialogViewModelFactory,
 * with Anvil merging this interface into that graph's component.
 */
package sk.o2.mojeo2.registeredcard.registerdialog.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface RegisterCardAndConsentDialogControllerComponent {
    val registerCardAndConsentDialogViewModelFactory: RegisterCardAndConsentDialogViewModelFactory
}
