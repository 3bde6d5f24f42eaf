/*
 * Exposes the view model factory from the subscriber-scoped dependency graph, so code in that
 * scope can fetch it.
 */
package sk.o2.mojeo2.registeredcard.consentdialog.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RegisterCardAndConsentDialogControllerComponent {
    val registerCardAndConsentDialogViewModelFactory: RegisterCardAndConsentDialogViewModelFactory
}
