/*
 * Writes each emitted validator status into the form's ico field through updateState, keeping that
 * field's other properties and the rest of the state as they were.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class IcoStatusCollector(private val viewModel: EntrepreneurEditDetailsViewModel) :
    FlowCollector<ValidatorStatus> {
    override suspend fun emit(value: ValidatorStatus) {
        val state = viewModel.state.value.form.ico.copy(status = value)
        viewModel.updateState { copy(form = form.copy(ico = state)) }
    }
}
