/*
 * Turns each view-model state into the personal-number field's value and metadata plus a
 * Radost-only flag, runs validatePersonalNumber on it and sends each status to the view model.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

import sk.o2.base.EnvironmentConfig
import sk.o2.base.view.ValueSupplier

internal suspend fun DocumentReviewViewModel.observePersonalNumberValidation() {
    // The result is null when findFields returns null or personalNumber is null.
    val input = stateFlow.map { state ->
        state.findFields()?.personalNumber?.let { field ->
            ValueAndMetadata2(
                field.value,
                field.metadata,
                // the age check is applied only for the Radost project
                environmentConfig.project() == EnvironmentConfig.Project.RADOST,
            )
        }
    }
    // This function does not return while collect is still running.
    input.validateLatest(
        ValueSupplier(26),
        ValidationStatusAdapter(::validatePersonalNumber),
    ).collect { update(FieldValidationStatusUpdate(it, 0)) }
}
