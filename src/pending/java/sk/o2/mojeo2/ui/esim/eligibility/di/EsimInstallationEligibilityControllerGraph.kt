package sk.o2.mojeo2.ui.esim.eligibility.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the factory so the eligibility controller can fetch it from the graph.
 */
@ContributesTo
interface EsimInstallationEligibilityControllerGraph {
  val esimInstallationEligibilityViewModelFactory: EsimInstallationEligibilityViewModelFactory
}
