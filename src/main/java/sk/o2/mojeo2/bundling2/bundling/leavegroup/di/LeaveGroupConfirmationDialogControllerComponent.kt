/*
 * Exposes LeaveGroupConfirmationViewModelFactory from the subscriber-scoped dependency graph
 * through an Anvil-contributed component interface.
 */
package sk.o2.mojeo2.bundling2.bundling.leavegroup.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface LeaveGroupConfirmationDialogControllerComponent {
    val leaveGroupConfirmationViewModelFactory: LeaveGroupConfirmationViewModelFactory
}
