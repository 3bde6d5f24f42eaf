/*
 * Exposes the limits confirmation view model factory through the subscriber-scoped dependency
 * graph, so confirmation dialogs can obtain it.
 */
package sk.o2.mojeo2.draratec.management.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageLimitsConfirmationDialogControllerGraph {
    val draraTecManageLimitsConfirmationViewModelFactory: DraraTecManageLimitsConfirmationViewModelFactory
}
