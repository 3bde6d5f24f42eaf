/*
 * Holds the country list and the current selection as state and passes the user's actions on
 * through the controller. A picked country goes to the target controller, and close dismisses the
 * sheet.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.facereco.DocumentCountry

class DocumentCountrySelectionViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val controller: DocumentCountrySelectionSelectionController,
) : BaseViewModel<DocumentCountrySelectionViewModel.State>(state, dispatcherProvider) {

    data class State(
        val countries: List<DocumentCountry>,
        val selectedCountry: DocumentCountry?,
    )

    override fun setup() {}

    fun countrySelected(country: DocumentCountry) {
        // The call only happens if the target controller is a DocumentCountrySelectionListener.
        // Otherwise the pick is dropped, and the sheet is not dismissed here either way.
        controller.getTargetController<DocumentCountrySelectionListener>()?.onCountrySelected(country)
    }

    fun closeClicked() {
        controller.dismissInternal()
    }
}
