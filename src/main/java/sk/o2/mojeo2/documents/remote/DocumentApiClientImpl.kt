/*
 * DocumentApiClient built on Ktor, with one instance per subscriber scope. It sends every request
 * through the subscriber-qualified HttpClient and reads each response with validatedBody.
 */
package sk.o2.mojeo2.documents.remote

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
internal class DocumentApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient,
) : DocumentApiClient {
    /**
     * POSTs a JSON search request with default Paging and validates the response, and a null
     * documents list becomes an empty list.
     */
    override suspend fun documents(): List<ApiDocument> =
        ktorClient.post("api/dmsDocumentSearch/1.0.0") {
            contentType(ContentType.Application.Json)
            setBody(DocumentsRequest(DocumentsRequest.Paging()))
        }.validatedBody<DocumentsResponse>().documents ?: emptyList()

    /**
     * GETs the download endpoint with the id as a query parameter and returns the validated body
     * as a ByteReadChannel for streaming.
     */
    override suspend fun downloadDocumentAttachment(id: String): ByteReadChannel =
        ktorClient.get("api/dmsDocumentDownload/1.0.0") {
            parameter("id", id)
        }.validatedBody()
}
