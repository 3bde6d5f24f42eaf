/*
 * Writes each status the street validator emits into the form's street field, suspending the
 * caller while collecting.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.collect

internal suspend fun EntrepreneurEditDetailsViewModel.observeStreetValidation() {
    streetValidator.statusFlow.collect { status ->
        val field = state.value.form.street.copy(status = status)
        updateState {
            copy(form = form.copy(street = field))
        }
    }
}
