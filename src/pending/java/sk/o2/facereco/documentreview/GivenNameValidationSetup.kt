/*
 * Follows the same pipeline as the document number setup for the given name. It pairs the value
 * with its metadata, validates through validateGivenName and stores each status in state.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

internal suspend fun setupGivenNameValidation(
  viewModel: DocumentReviewViewModel,
) {
  viewModel.state
    .map { state ->
      state.findFields()?.let {
        ValueAndMetadata(
          value = it.givenName.value,
          metadata = it.givenName.metadata,
        )
      }
    }
    .validateLatest(
      ::validateGivenName,
    )
    .collect { status ->
      viewModel.updateState { state ->
        state.copyWithGivenNameValidationStatus(
          status = status,
        )
      }
    }
}
