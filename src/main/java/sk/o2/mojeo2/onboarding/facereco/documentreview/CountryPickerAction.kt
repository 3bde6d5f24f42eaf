/*
 * Country picker click handler, built like CitizenshipPickerAction: returns without effect while
 * the state has no fields, otherwise shows a DocumentReviewSelectionFactory dialog under tag
 * country_picker, with the selected id (or null), the controller and 1.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.conductor.DialogController
import sk.o2.conductor.util.showIfAbsent
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.facereco.documentreview.fields

internal class CountryPickerAction(private val viewModel: DocumentReviewViewModel) : () -> Unit {

    override fun invoke() {
        val fields = viewModel.state.value.fields() ?: return
        val country = fields.country
        viewModel.controller.run {
            router.showIfAbsent(
                "country_picker",
                DocumentReviewSelectionFactory(country.selectedOption?.id?.value, this, 1) as () -> DialogController,
            )
        }
    }
}
