/*
 * Navigation interface implemented by the partners offers controller; it declares no members.
 */
package sk.o2.mojeo2.other.consent.partners

interface ConsentManagementPartnersOffersNavigator {}
