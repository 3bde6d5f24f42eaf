package sk.o2.mojeo2.registeredcard.successdialog.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the success dialog's view model factory through the contributed graph.
 */
@ContributesTo
interface RegisterCardSuccessDialogControllerGraph {
    val registerCardSuccessDialogViewModelFactory: RegisterCardSuccessDialogViewModelFactory
}
