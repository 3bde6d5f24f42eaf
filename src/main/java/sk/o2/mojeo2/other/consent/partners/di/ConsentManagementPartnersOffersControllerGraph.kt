/*
 * Contributed to the SubscriberScope graph, so code there can obtain the partners offers view
 * model factory.
 */
package sk.o2.mojeo2.other.consent.partners.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ConsentManagementPartnersOffersControllerGraph {
    val consentManagementPartnersOffersViewModelFactory: ConsentManagementPartnersOffersViewModelFactory
}
