/*
 * Receives the country picked in the citizenship selection sheet.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.citizenshipselection

import sk.o2.country.Country

interface CitizenshipSelectionListener {

    fun onCitizenshipSelected(country: Country)
}
