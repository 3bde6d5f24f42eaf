/*
 * Actions the picker view model hands off: report a pick, or close.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import sk.o2.country.Country

interface DocumentIssuingCountrySelectionNavigator {

    fun onCountrySelected(country: Country)

    fun close()
}
