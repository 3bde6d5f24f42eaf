package sk.o2.mojeo2.draratec.management.confirmation.di

import dev.zacsweers.metro.ContributesTo

/**
 * Metro merges this interface into a graph, which makes the view model factory available.
 */
@ContributesTo
interface DraraTecManageLimitsConfirmationDialogControllerGraph {
    val draraTecManageLimitsConfirmationViewModelFactory: DraraTecManageLimitsConfirmationViewModelFactory
}
