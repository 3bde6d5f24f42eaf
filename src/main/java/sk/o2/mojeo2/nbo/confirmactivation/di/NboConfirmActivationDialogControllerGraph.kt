/*
 * Exposes the confirm-activation view model factory from the graph contributed to the subscriber
 * scope.
 */
package sk.o2.mojeo2.nbo.confirmactivation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface NboConfirmActivationDialogControllerGraph {
  val nboConfirmActivationViewModelFactory: NboConfirmActivationViewModelFactory
}
