/*
 * Contributes to the subscriber-scoped Metro graph an accessor for the leave-group confirmation
 * view model factory.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface LeaveGroupConfirmationDialogControllerGraph {
    public val leaveGroupConfirmationViewModelFactory: LeaveGroupConfirmationViewModelFactory
}
