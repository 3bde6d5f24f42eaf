package sk.o2.mojeo2.usage.resetconfirmation.di

import dev.zacsweers.metro.ContributesTo

/**
 * Metro contributes this to the parent graph so the dialog can reach its view-model factory.
 */
@ContributesTo
interface ServiceUsageResetConfirmationDialogControllerGraph {
    val serviceUsageResetConfirmationViewModelFactory: ServiceUsageResetConfirmationViewModelFactory
}
