/*
 * Watches the view model's state, takes the expiry date with its metadata and senior flag,
 * validates them with validateExpiryDate through validateLatest, and writes each resulting status
 * back into the expiryDate field of the state.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

internal class DocumentReviewViewModelSetup7(
    private val model: DocumentReviewViewModel
) {

    suspend operator fun invoke() {
      model.state
          .map {
            // The senior flag travels with the date because validateExpiryDate accepts an empty
            // date only for seniors.
            it.findFields()?.let { f ->
              ExpiryDateValueAndMetadata(
                  f.expiryDate.value,
                  f.expiryDate.metadata,
                  f.isSenior
              )
            }
          }
          .validateLatest(
              { it },
              { validateExpiryDate(it.value, it.isSenior, it.metadata) },
          ).collect { model.updateState(FieldValueUpdate(it, DocumentReviewForm.Fields::expiryDate)) }
    }
}
