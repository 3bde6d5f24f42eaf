/*
 * Callback contract for whoever receives the picked issuing country.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import sk.o2.country.Country

interface DocumentIssuingCountrySelectionListener {

    fun onCountrySelected(country: Country)
}
