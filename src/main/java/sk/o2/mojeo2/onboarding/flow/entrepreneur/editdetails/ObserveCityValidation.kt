/*
 * Copies each status from the city validator into the form's city field, suspending while the
 * status flow keeps emitting.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.collect

internal suspend fun EntrepreneurEditDetailsViewModel.observeCityValidation() {
    cityValidator.statusFlow.collect { status ->
        val field = state.value.form.city.copy(status = status)
        updateState {
            copy(form = form.copy(city = field))
        }
    }
}
