/*
 * Serializable request body that carries confirmed document fields and an address; each field
 * holds a type string and its text as a list of lines.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiDocumentConfirmRequest(
    val documentFields: Fields,
    val address: ApiDocumentReviewAddress,
) {
    /**
     * Only personalNumber and dateOfBirth may be null; the other five fields are required.
     */
    @Serializable
    data class Fields(
        val personalNumber: Field?,
        val dateOfBirth: Field?,
        val documentNumber: Field,
        val givenNames: Field,
        val surname: Field,
        val dateOfExpiry: Field,
        val nationality: Field,
    )

    @Serializable
    data class Field(
        val type: String,
        val lines: List<Line>,
    ) {
        /**
         * Each line is wrapped in an object with a single value key rather than sent as a bare
         * string.
         */
        @Serializable
        data class Line(val value: String)
    }
}
