/*
 * Watches the view model's state, takes the surname value with its metadata, validates it with
 * validateSurname through validateLatest, and passes each status to
 * DocumentReviewViewModelSetup6Collector.
 */
package sk.o2.facereco.documentreview

import kotlinx.coroutines.flow.map

internal class DocumentReviewViewModelSetup6(
    private val model: DocumentReviewViewModel
) {

    suspend operator fun invoke() {
      model.state
          .map {
            // Yields null instead of a pair when findFields returns null.
            it.findFields()?.let { f -> ValueAndMetadata(f.surname.value, f.surname.metadata) }
          }
          .validateLatest(
              { it },
              { validateSurname(it.value, it.metadata) },
          ).collect(DocumentReviewViewModelSetup6Collector(model))
    }
}
