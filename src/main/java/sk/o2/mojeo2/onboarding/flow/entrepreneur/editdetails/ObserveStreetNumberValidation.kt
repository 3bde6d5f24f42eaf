/*
 * Collects street number validator statuses and stores each as the status of the form's
 * streetNumber field in view model state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.collect

internal suspend fun EntrepreneurEditDetailsViewModel.observeStreetNumberValidation() {
    streetNumberValidator.statusFlow.collect { status ->
        val field = state.value.form.streetNumber.copy(status = status)
        updateState {
            copy(form = form.copy(streetNumber = field))
        }
    }
}
