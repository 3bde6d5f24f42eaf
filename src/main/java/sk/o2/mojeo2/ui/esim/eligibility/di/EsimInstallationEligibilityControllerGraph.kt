/*
 * Contributes the eligibility view model factory to the subscriber-scoped graph, so code holding
 * that graph can obtain it.
 */
package sk.o2.mojeo2.ui.esim.eligibility.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EsimInstallationEligibilityControllerGraph {
  val esimInstallationEligibilityViewModelFactory: EsimInstallationEligibilityViewModelFactory
}
