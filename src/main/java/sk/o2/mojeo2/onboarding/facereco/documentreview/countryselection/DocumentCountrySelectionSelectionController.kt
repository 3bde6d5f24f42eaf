/*
 * Hosts the bottom sheet where the user picks the country of an identity document. It reads an
 * optional preselected country from its arguments and gets its view model from the component's
 * factory. That view model gets every DocumentCountry entry, the preselection and this controller,
 * and the Compose screen renders it. The view model keeps the controller so it can dismiss the
 * sheet and reach the target controller.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController

private const val ARG_COUNTRY = "country"

class DocumentCountrySelectionSelectionController(bundle: Bundle) : BaseComposeBottomSheetController<DocumentCountrySelectionControllerComponent, DocumentCountrySelectionViewModel>(bundle), DocumentCountrySelectionNavigator {

    @Composable
    override fun DocumentCountrySelectionViewModel.renderScreen() {
        Screen(this)
    }

    override fun createViewModel(
        component: DocumentCountrySelectionControllerComponent,
        savedState: String?,
    ): DocumentCountrySelectionViewModel {
        // The argument is read as an index into DocumentCountry.entries, and an absent argument
        // gives -1. For example, 2 preselects entries[2], while -1 leaves the selection null.
        val selectedCountryInt = args.getInt(ARG_COUNTRY, -1)

        // A negative index means no country is preselected
        val selectedCountry: DocumentCountry? =
            if (selectedCountryInt < 0) null else DocumentCountry.entries[selectedCountryInt]

        val factory = component.documentCountrySelectionViewModelFactory

        return factory.create(
            state = DocumentCountrySelectionViewModel.State(
                countries = DocumentCountry.entries,
                selectedCountry = selectedCountry,
            ),
            controller = this,
        )
    }

    override val parentGraphClass: KClass<DocumentCountrySelectionControllerComponent>
        get() = DocumentCountrySelectionControllerComponent::class

    @Composable
    fun Screen(model: DocumentCountrySelectionViewModel) {
        DocumentCountrySelectionScreen(model)
    }
}
