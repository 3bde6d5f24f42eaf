/*
 * Exposes the reset-success view-model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.usage.resetsuccess.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface ServiceUsageResetSuccessDialogControllerGraph {
  val serviceUsageResetSuccessViewModelFactory: ServiceUsageResetSuccessViewModelFactory
}
