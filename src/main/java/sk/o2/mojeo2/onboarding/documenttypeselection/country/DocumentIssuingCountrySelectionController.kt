/*
 * Bottom-sheet controller that reads its country arguments from the bundle, builds the country
 * selection view model through the parent graph's factory, and renders it with the selection
 * screen. Countries travel as integer indexes into DocumentCountry.entries, so whoever writes the
 * arguments and this reader must agree on enum order. An index outside the enum's range throws
 * while the view model is created.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.documenttypeselection.country.di.DocumentIssuingCountrySelectionControllerGraph

/**
 * Bundle key for the integer list of offered countries; a missing list becomes an empty picker.
 */
private const val AK_DOCUMENT_COUNTRIES = "key.countries"
private const val AK_SELECTED_COUNTRY = "key.selected_country"

class DocumentIssuingCountrySelectionController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<
    DocumentIssuingCountrySelectionControllerGraph,
    DocumentIssuingCountrySelectionViewModel,
    >(bundle), DocumentIssuingCountrySelectionNavigator {

    @Composable
    override fun DocumentIssuingCountrySelectionViewModel.renderScreen() =
        DocumentIssuingCountrySelectionScreen(this)

    // Countries are passed as enum ordinals; a negative selected value means no selection.
    override fun createViewModel(parentGraph: DocumentIssuingCountrySelectionControllerGraph, savedState: String?) =
        parentGraph.documentIssuingCountrySelectionViewModelFactory.create(
            controller = this@DocumentIssuingCountrySelectionController,
            documentCountries = args.getIntegerArrayList(AK_DOCUMENT_COUNTRIES)
                .orEmpty()
                .map { value -> DocumentCountry.entries[value] },
            selectedCountry = args.getInt(AK_SELECTED_COUNTRY, -1)
                .takeUnless { value -> value < 0 }
                ?.let { value -> DocumentCountry.entries[value] },
        )

    /**
     * Tells the base controller which graph type to fetch as the parent when creating the view
     * model.
     */
    override val parentGraphClass: KClass<DocumentIssuingCountrySelectionControllerGraph>
        get() = DocumentIssuingCountrySelectionControllerGraph::class
}
