/*
 * Marker interface with no members, implemented by the offers controller.
 */
package sk.o2.mojeo2.other.consent.offers

interface ConsentManagementOffersNavigator
