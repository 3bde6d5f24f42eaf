/*
 * Describes the server's document-review reply as kotlinx.serialization classes: the recognized
 * text fields, an optional address and one normalized image per document side. Every field splits
 * into lines that carry a value, a confirmed value, edit limits and threshold flags.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable
import sk.o2.facereco.documentcapture.DocumentSide

@Serializable
data class ApiDocumentReviewResponse(
    val documentFields: Fields,
    val address: ApiDocumentReviewAddress?,
    val documentImages: List<DocumentImage>,
) {

    @Serializable
    data class Fields(
        val personalNumber: Field?,
        val documentNumber: Field?,
        val givenNames: Field?,
        val surname: Field?,
        val dateOfExpiry: Field?,
        val dateOfBirth: Field?,
        val address: Field?,
        val nationality: Field?,
    )

    /**
     * A single field may span several lines, so its text is kept as a list.
     */
    @Serializable
    data class Field(
        val type: String,
        val lines: List<Line>,
    ) {
        @Serializable
        data class Line(
            val value: String?,
            val confirmedValue: String?,
            val maxAllowedNumberOfEditedCharacters: Double?,
            val maxAllowedPercentageOfEditedCharacters: Double?,
            val thresholdWarning: Boolean?,
            val thresholdError: Boolean?,
        )
    }

    /**
     * The page is decoded through the serializer of DocumentSide, and the image data stays a plain
     * string.
     */
    @Serializable
    data class DocumentImage(
        val page: DocumentSide,
        val normalizedImageData: String,
    )

}
