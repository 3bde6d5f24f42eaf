/*
 * Flow collector storing each received ValidatorStatus on the postalCode field of the view model's
 * form.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class PostalCodeStatusCollector(
    private val viewModel: EntrepreneurEditDetailsViewModel,
) : FlowCollector<ValidatorStatus> {
    override suspend fun emit(status: ValidatorStatus) {
        // Only status changes; other field properties come from the current state.
        val field = viewModel.state.value.form.postalCode.copy(status = status)
        viewModel.updateState {
            copy(form = form.copy(postalCode = field))
        }
    }
}
