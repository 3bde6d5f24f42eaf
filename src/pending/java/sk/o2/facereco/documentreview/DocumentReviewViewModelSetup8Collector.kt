/*
 * Receives the four address validation statuses and copies them, field by field, into one
 * AddressValidationStatusUpdate applied to the view model's state.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentReviewViewModelSetup8Collector(
    private val viewModel: DocumentReviewViewModel
) : FlowCollector<AddressValidationStatuses> {
  override suspend fun emit(value: AddressValidationStatuses) {
    // Each emitted value produces a single update, so all four statuses change together.
    viewModel.updateState(
        AddressValidationStatusUpdate(
            streetName = value.streetName,
            registerStreetNumber = value.registerStreetNumber,
            streetNumber = value.streetNumber,
            city = value.city
        )
    )
  }
}
