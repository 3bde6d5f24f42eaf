/*
 * Maps each view model state to the document number, country, type and metadata, or to null when
 * findFields returns nothing. It validates them through validateLatest and writes each status back
 * into state, suspending while the flow is collected.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

internal suspend fun setupDocumentNumberValidation(
  viewModel: DocumentReviewViewModel,
) {
  viewModel.state
    .map { state ->
      state.findFields()?.let {
        CountryAndDocumentTypeAndValueAndMetadata(
          it.documentNumber.value,
          it.country.value?.toDocumentCountry(),
          it.type,
          it.documentNumber.metadata,
        )
      }
    }
    .validateLatest { (value, country, type, metadata) ->
      validateDocumentNumber(
        value = value,
        country = country,
        type = type,
        metadata = metadata,
      )
    }
    .collect { status ->
      viewModel.updateState { state ->
        state.copyWithDocumentNumberValidationStatus(
          status = status,
        )
      }
    }
}
