/*
 * Bundles an expiry-date string, its form metadata and a senior flag. Equality, hash and text are
 * written out over all three fields, so two bundles with equal parts compare equal.
 */
package sk.o2.facereco.documentreview

internal class ExpiryDateValueAndMetadata(
    val value: String,
    val metadata: DocumentReviewForm.Metadata,
    val isSenior: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpiryDateValueAndMetadata) return false
        return value == other.value && isSenior == other.isSenior && metadata == other.metadata
    }

    override fun hashCode(): Int =
        (value.hashCode() * 31 + isSenior.hashCode()) * 31 + metadata.hashCode()

    override fun toString() =
        "ExpiryDateValueAndMetadata(value=$value, isSenior=$isSenior, metadata=$metadata)"
}
