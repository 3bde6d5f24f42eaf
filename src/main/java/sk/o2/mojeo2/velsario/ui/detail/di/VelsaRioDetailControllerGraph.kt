/*
 * Contributes a graph accessor to SubscriberScope so callers can fetch the injected
 * VelsaRioDetailViewModelFactory.
 */
package sk.o2.mojeo2.velsario.ui.detail.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface VelsaRioDetailControllerGraph {
  val velsaRioDetailViewModelFactory: VelsaRioDetailViewModelFactory
}
