/*
 * Serializable reply in which the JSON key dmsDocumentSearchesResponseElement maps to documents,
 * which may be null.
 */
package sk.o2.mojeo2.documents.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentsResponse(
    @SerialName("dmsDocumentSearchesResponseElement")
    val documents: List<ApiDocument>?
)
