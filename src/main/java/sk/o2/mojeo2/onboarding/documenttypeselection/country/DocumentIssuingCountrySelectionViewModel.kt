/*
 * Holds the issuing-country picker state and routes user actions back through the hosting
 * controller. Sorting happens once, in the initial state: the first key puts Slovakia first
 * because false sorts before true, and ties fall to the country name. The chosen country is not
 * stored in the state; it is only passed on to the controller's target listener.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.onboarding.documenttypeselection.countryName

class DocumentIssuingCountrySelectionViewModel @AssistedInject constructor(
    provider: DispatcherProvider,
    @Assisted val controller: DocumentIssuingCountrySelectionController,
    @Assisted documentCountries: List<DocumentCountry>,
    @Assisted selectedCountry: DocumentCountry?,
) : BaseViewModel<DocumentIssuingCountrySelectionViewModel.State>(
    initialState = State(
        // Slovakia first, the rest ordered by country name.
        countries = documentCountries.sortedWith(compareBy(
            { documentCountry -> documentCountry != DocumentCountry.SLOVAKIA },
            { documentCountry -> documentCountry.countryName },
        )),
        selectedCountry = selectedCountry,
    ),
    dispatcherProvider = provider,
) {
    fun close() {
        controller.dismissInternal()
    }

    fun countrySelected(country: DocumentCountry) {
        // When no listener is returned, the tap is ignored and the state's selection stays
        // unchanged.
        val listener = controller.getTargetController<DocumentCountriesSelectionListener>()

        listener?.countrySelected(country)
    }

    data class State(
        val countries: List<DocumentCountry>,
        val selectedCountry: DocumentCountry?,
    )
}
