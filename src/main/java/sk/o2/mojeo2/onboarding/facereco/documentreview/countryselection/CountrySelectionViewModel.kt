/*
 * Holds the picker's country list and preselected id, and routes user actions to the navigator.
 * setup subscribes to the repository for as long as the scope lives. Select and close do not
 * change state.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.country.Country
import sk.o2.country.CountryRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class CountrySelectionViewModel(
    state: CountrySelectionViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val countryRepository: CountryRepository,
    val navigator: DocumentIssuingCountrySelectionNavigator
) : BaseViewModel<CountrySelectionViewModel.State>(initialState = state, dispatcherProvider = dispatcherProvider) {

    data class State(
        val countries: List<Country>,
        val selectedCountryId: String?
    )

    override fun setup() {
        scope.launch {
            // Each emission replaces the whole list but carries the current selectedCountryId
            // over, so the preselection survives list updates.
            countryRepository.observeCountries().collect { countries ->
                updateState {
                    State(
                        countries = countries,
                        selectedCountryId = this.selectedCountryId
                    )
                }
            }
        }
    }

    fun countrySelected(country: Country) {
        navigator.onCountrySelected(country)
    }

    fun closeClicked() {
        navigator.close()
    }
}
