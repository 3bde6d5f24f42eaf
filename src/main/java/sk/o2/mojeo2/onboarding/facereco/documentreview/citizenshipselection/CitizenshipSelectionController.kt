/*
 * Shows a bottom sheet for choosing a citizenship and sends the chosen country back to the
 * controller that opened it. The controller builds the shared country-selection view model from
 * its parent graph and starts it with any id stored under KEY_CITIZENSHIP_ID. It also acts as the
 * view model's navigator, so the view model calls onCountrySelected to pass the choice to a
 * CitizenshipSelectionListener target and calls close to pop the sheet.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.citizenshipselection

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.conductor.util.getTargetController
import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionScreen
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.DocumentIssuingCountrySelectionNavigator
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di.CountrySelectionControllerGraph

internal const val KEY_CITIZENSHIP_ID = "key.citizenship_id"

class CitizenshipSelectionController(bundle: Bundle) :
    BaseComposeBottomSheetController<CountrySelectionControllerGraph, CountrySelectionViewModel>(bundle),
    DocumentIssuingCountrySelectionNavigator {

    @Composable
    override fun CountrySelectionViewModel.renderScreen() {
        CountrySelectionScreen(this)
    }

    override val parentGraphClass: KClass<CountrySelectionControllerGraph>
        get() = CountrySelectionControllerGraph::class

    override fun createViewModel(parentGraph: CountrySelectionControllerGraph, savedState: String?): CountrySelectionViewModel {
        // This is null when the bundle lacks the key, so the sheet opens with nothing preselected.
        // A present id is wrapped in CountryId and unwrapped again for the state.
        val initialSelectedCountryId = args.getString(KEY_CITIZENSHIP_ID)
            ?.let(::CountryId)
            ?.value

        val factory = parentGraph.countrySelectionViewModelFactory
        return CountrySelectionViewModel(
            state = CountrySelectionViewModel.State(countries = emptyList(), selectedCountryId = initialSelectedCountryId),
            dispatcherProvider = factory.dispatcherProvider,
            countryRepository = factory.countryRepository,
            navigator = this,
        )
    }

    override fun onCountrySelected(country: Country) {
        // If no listener is returned, the choice is silently dropped. This method never pops the
        // sheet itself.
        val listener = getTargetController<CitizenshipSelectionListener>()

        listener?.onCitizenshipSelected(country)
    }

    override fun close() {
        router.popController(this)
    }
}
