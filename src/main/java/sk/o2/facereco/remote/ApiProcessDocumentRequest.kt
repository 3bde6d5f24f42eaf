/*
 * Serializable document-processing request pairing an image name with its image data, both
 * strings, plus a nested type-and-country pair.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiProcessDocumentRequest(
    val imageName: String,
    val imageData: String,
) {
    @Serializable
    data class DocumentType(
        val type: String,
        val country: String,
    )
}
