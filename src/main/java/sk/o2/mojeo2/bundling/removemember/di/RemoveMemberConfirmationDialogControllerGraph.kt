/*
 * Metro contributes this interface to the SubscriberScope graph, so the graph exposes the
 * remove-member confirmation view model factory.
 */
package sk.o2.mojeo2.bundling.removemember.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface RemoveMemberConfirmationDialogControllerGraph {
  val removeMemberConfirmationDialogViewModelFactory: RemoveMemberConfirmationDialogViewModelFactory
}
