/*
 * Bundles value, metadata and the isRadostProject flag for three-argument validators.
 */
package sk.o2.facereco.documentreview

data class ValueAndMetadata2(
  val value: String,
  val metadata: DocumentReviewForm.Metadata,
  val isRadostProject: Boolean
)
