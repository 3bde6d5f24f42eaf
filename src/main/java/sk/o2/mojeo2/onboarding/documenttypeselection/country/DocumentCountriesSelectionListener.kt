/*
 * Callback through which the country picker reports the country the user tapped.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country

import sk.o2.facereco.DocumentCountry

interface DocumentCountriesSelectionListener {
    fun countrySelected(country: DocumentCountry)
}
