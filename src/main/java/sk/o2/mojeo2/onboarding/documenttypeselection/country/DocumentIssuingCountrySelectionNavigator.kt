/*
 * Marker interface with no members, implemented by the country selection controller.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country

interface DocumentIssuingCountrySelectionNavigator
