/*
 * Builds the country selection view model. It adds the injected dispatcher provider itself, so
 * callers only pass the initial state and the controller that receives the view model's dismiss
 * and target calls.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

class DocumentCountrySelectionViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
) {

    fun create(
        state: DocumentCountrySelectionViewModel.State,
        controller: DocumentCountrySelectionSelectionController,
    ): DocumentCountrySelectionViewModel {
        return DocumentCountrySelectionViewModel(
            state = state,
            dispatcherProvider = dispatcherProvider,
            controller = controller,
        )
    }
}
