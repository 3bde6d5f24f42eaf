/*
 * Contributes to the subscriber-scoped graph an accessor that hands out the consent offers
 * view-model factory.
 */
package sk.o2.mojeo2.other.consent.mo2.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ConsentManagementOffersControllerGraph {
  val consentManagementOffersViewModelFactory: ConsentManagementOffersViewModelFactory
}
