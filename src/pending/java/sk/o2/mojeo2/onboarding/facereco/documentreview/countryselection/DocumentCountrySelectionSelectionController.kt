package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.facereco.documentreview.DocumentCountry
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController

/**
 * Holds the ordinal of the preselected DocumentCountry, so reordering the enum entries changes
 * which country a stored value selects.
 */
private const val ARG_COUNTRY = "country"

class DocumentCountrySelectionSelectionController(bundle: Bundle) : BaseComposeBottomSheetController(bundle), DocumentCountrySelectionNavigator {

    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as DocumentCountrySelectionViewModel)
    }

    override fun createViewModel(
        component: ScopableComponent,
        savedState: SavedState?,
    ): ViewModel {
        // Must match controllerComponentType below, or this cast throws.
        component as DocumentCountrySelectionControllerComponent

        // getInt yields -1 when the argument is absent, so no country is preselected. A
        // non-negative value must be a valid ordinal, or the entries lookup throws.
        val selectedCountryInt = args.getInt(ARG_COUNTRY, -1)

        // A negative index means no country is preselected
        val selectedCountry: DocumentCountry? =
            if (selectedCountryInt < 0) null else DocumentCountry.entries[selectedCountryInt]

        // The countries list is always the full enum, in declaration order.
        val factory = component.documentCountrySelectionViewModelFactory

        return factory.create(
            state = DocumentCountrySelectionViewModel.State(
                countries = DocumentCountry.entries,
                selectedCountry = selectedCountry,
            ),
            controller = this,
        )
    }

    override val controllerComponentType = DocumentCountrySelectionControllerComponent::class

    @Composable
    fun Screen(model: DocumentCountrySelectionViewModel) {
        DocumentCountrySelectionScreen(model)
    }
}
