/*
 * Nationality picker click handler: returns without effect while the state has no fields,
 * otherwise shows a dialog through router.showIfAbsent under tag citizenship_picker, built by
 * DocumentReviewSelectionFactory from the selected option id (null if none), the controller and 0.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.conductor.DialogController
import sk.o2.conductor.util.showIfAbsent
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.facereco.documentreview.fields

internal class CitizenshipPickerAction(private val viewModel: DocumentReviewViewModel) : () -> Unit {

    override fun invoke() {
        val fields = viewModel.state.value.fields() ?: return
        val nationality = fields.nationality
        viewModel.controller.run {
            router.showIfAbsent(
                "citizenship_picker",
                DocumentReviewSelectionFactory(nationality.selectedOption?.id?.value, this, 0) as () -> DialogController,
            )
        }
    }
}
