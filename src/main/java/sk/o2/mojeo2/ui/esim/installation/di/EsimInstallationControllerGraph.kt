/*
 * Metro graph contribution in SubscriberScope that exposes the injected factory for eSIM
 * installation view models.
 */
package sk.o2.mojeo2.ui.esim.installation.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface EsimInstallationControllerGraph {
  val esimInstallationViewModelFactory: EsimInstallationViewModelFactory

}
