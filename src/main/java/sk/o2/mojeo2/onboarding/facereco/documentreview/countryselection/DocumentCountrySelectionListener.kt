/*
 * Callback interface that receives the DocumentCountry the user picks.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import sk.o2.facereco.DocumentCountry

interface DocumentCountrySelectionListener {
    fun onCountrySelected(country: DocumentCountry)
}
