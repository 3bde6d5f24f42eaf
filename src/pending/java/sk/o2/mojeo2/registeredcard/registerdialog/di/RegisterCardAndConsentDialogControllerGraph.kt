package sk.o2.mojeo2.registeredcard.registerdialog.di

import dev.zacsweers.metro.ContributesTo

/**
 * Contributed so the dialog's controller can get its view model factory from the dependency graph.
 */
@ContributesTo
interface RegisterCardAndConsentDialogControllerGraph {
    val registerCardAndConsentDialogViewModelFactory: RegisterCardAndConsentDialogViewModelFactory
}
