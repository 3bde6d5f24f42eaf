/*
 * Contributed to the subscriber-scoped Metro graph so controllers can read the SmartId flow launch
 * confirmation view model factory.
 */
package sk.o2.mojeo2.smartid.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SmartIdFlowLaunchConfirmationDialogControllerGraph {
    val smartIdFlowLaunchConfirmationViewModelFactory: SmartIdFlowLaunchConfirmationViewModelFactory
}
