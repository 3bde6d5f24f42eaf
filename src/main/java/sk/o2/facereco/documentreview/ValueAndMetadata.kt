/*
 * Bundles a field value with its metadata for the two-argument validators.
 */
package sk.o2.facereco.documentreview

data class ValueAndMetadata(
  val value: String,
  val metadata: DocumentReviewForm.Metadata
)
