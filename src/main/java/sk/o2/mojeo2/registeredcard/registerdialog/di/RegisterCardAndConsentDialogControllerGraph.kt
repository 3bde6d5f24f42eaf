/*
 * Adds to the subscriber-scoped graph an accessor that hands out the register-card-and-consent
 * dialog's view-model factory.
 */
package sk.o2.mojeo2.registeredcard.registerdialog.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface RegisterCardAndConsentDialogControllerGraph {
    val registerCardAndConsentDialogViewModelFactory: RegisterCardAndConsentDialogViewModelFactory
}
