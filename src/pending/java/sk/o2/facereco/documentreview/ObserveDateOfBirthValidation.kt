/*
 * Maps each view-model state to the date-of-birth field's value, metadata and a flag set only for
 * the Radost project, validates that input and writes every resulting status back into the view
 * model.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

import sk.o2.base.EnvironmentConfig
import sk.o2.base.view.ValueSupplier

internal suspend fun DocumentReviewViewModel.observeDateOfBirthValidation() {
    // A null here means the state has no fields or no date-of-birth field.
    val input = stateFlow.map { state ->
        state.findFields()?.dateOfBirth?.let { field ->
            ValueAndMetadata2(
                field.value,
                field.metadata,
                // the age check is applied only for the Radost project
                environmentConfig.project() == EnvironmentConfig.Project.RADOST,
            )
        }
    }
    // collect suspends this function until the flow ends or the coroutine is cancelled.
    input.validateLatest(
        ValueSupplier(26),
        ValidationStatusAdapter(::validateDateOfBirth),
    ).collect { update(FieldValidationStatusUpdate(it, 2)) }
}
