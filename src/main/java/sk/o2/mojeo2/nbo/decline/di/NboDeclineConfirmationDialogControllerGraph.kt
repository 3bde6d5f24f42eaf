/*
 * Declares a Metro graph contribution in SubscriberScope that exposes the decline-confirmation
 * view model factory.
 */
package sk.o2.mojeo2.nbo.decline.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface NboDeclineConfirmationDialogControllerGraph {
  val nboDeclineConfirmationViewModelFactory: NboDeclineConfirmationViewModelFactory
}
