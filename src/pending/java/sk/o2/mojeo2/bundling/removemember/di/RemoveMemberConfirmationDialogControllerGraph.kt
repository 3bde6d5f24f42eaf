package sk.o2.mojeo2.bundling.removemember.di

import dev.zacsweers.metro.ContributesTo

/**
 * Merged into the SubscriberScope graph, which then exposes this factory.
 */
@ContributesTo(SubscriberScope::class)
interface RemoveMemberConfirmationDialogControllerGraph {
  val removeMemberConfirmationDialogViewModelFactory: RemoveMemberConfirmationDialogViewModelFactory
}
