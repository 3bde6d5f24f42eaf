/*
 * Hosts the country picker as a Compose bottom sheet and acts as its navigator. It builds the view
 * model from its graph's factory and passes itself as navigator, so picks come back here and are
 * forwarded to the target controller, while close pops the sheet.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.conductor.util.getTargetController
import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di.CountrySelectionControllerGraph

class CountrySelectionController(bundle: Bundle) : BaseComposeBottomSheetController<CountrySelectionControllerGraph, CountrySelectionViewModel>(bundle),
    DocumentIssuingCountrySelectionNavigator {

    override val parentGraphClass: KClass<CountrySelectionControllerGraph>
        get() = CountrySelectionControllerGraph::class


    override fun createViewModel(parentGraph: CountrySelectionControllerGraph, savedState: String?): CountrySelectionViewModel {
        // The argument is optional: when it is absent the id is null and no row starts selected.
        // The string is wrapped in CountryId and then unwrapped straight back.
        val selectedCountryId = args.getString("key.country_id")?.let { CountryId(it) }?.value
        val factory = parentGraph.countrySelectionViewModelFactory
        return CountrySelectionViewModel(
            state = CountrySelectionViewModel.State(countries = emptyList(), selectedCountryId = selectedCountryId),
            dispatcherProvider = factory.dispatcherProvider,
            countryRepository = factory.countryRepository,
            navigator = this,
        )
    }

    @Composable
    override fun CountrySelectionViewModel.renderScreen() {
        CountrySelectionScreen(this)
    }

    override fun close() {
        router.popController(this)
    }

    /**
     * Forwards the pick to a target controller that implements the listener, and drops it if none
     * is returned. This does not pop the sheet; only close does.
     */
    override fun onCountrySelected(country: Country) {
        val target = getTargetController<DocumentIssuingCountrySelectionListener>()
        target?.onCountrySelected(country)
    }
}
