/*
 * Remote contract to list documents and stream one attachment's bytes by id.
 */
package sk.o2.mojeo2.documents.remote

import io.ktor.utils.io.ByteReadChannel

interface DocumentApiClient {
    suspend fun documents(): List<ApiDocument>

    suspend fun downloadDocumentAttachment(id: String): ByteReadChannel
}
