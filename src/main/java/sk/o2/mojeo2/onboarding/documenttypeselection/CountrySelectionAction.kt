/*
 * Opens the country picker with the filtered country list and the current selection from the
 * latest state snapshot, and ignores the click while country selection is disabled.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

internal class CountrySelectionAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        val state: DocumentTypeSelectionViewModel.State = model.state.value
        if (state.isCountrySelectionEnabled) {
            val controller = model.controller
            val filteredCountries = state.filteredCountries
            val selectedCountry = state.selectedCountry
            controller.showCountrySelection(filteredCountries, selectedCountry)
        }
    }
}
