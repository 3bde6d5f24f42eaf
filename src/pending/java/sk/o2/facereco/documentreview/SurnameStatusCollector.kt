/*
 * Writes each surname validation status it receives into the view model state, so an instance can
 * be passed directly to a flow's collect.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.FlowCollector

internal class SurnameStatusCollector(
  private val viewModel: DocumentReviewViewModel,
) : FlowCollector<FieldInputValidationStatus> {
  override suspend fun emit(value: FieldInputValidationStatus) {
    viewModel.updateState { state ->
      state.copyWithSurnameValidationStatus(
        status = value,
      )
    }
  }
}
