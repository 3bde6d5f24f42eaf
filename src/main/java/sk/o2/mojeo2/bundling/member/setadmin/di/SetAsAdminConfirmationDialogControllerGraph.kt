/*
 * Exposes, on the subscriber-scoped graph, the factory from which the set-as-admin confirmation
 * dialog's view model is built.
 */
package sk.o2.mojeo2.bundling.member.setadmin.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface SetAsAdminConfirmationDialogControllerGraph {
  public val setAsAdminConfirmationDialogViewModelFactory: SetAsAdminConfirmationDialogViewModelFactory
}
