/*
 * Serializable request body that asks for one page of documents by offset and page size.
 */
package sk.o2.mojeo2.documents.remote

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class DocumentsRequest(
    val paging: Paging
) {
    @Serializable
    data class Paging(
        @Required val offset: Int = 0,
        @Required val size: Int = 50
    )
}
