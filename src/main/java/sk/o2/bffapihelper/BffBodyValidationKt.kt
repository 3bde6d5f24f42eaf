/*
 * Ktor version of BFF response validation: a successful status deserializes the body to the
 * requested type, and any other status throws an ApiException. The reified extension captures the
 * TypeInfo and calls the non-inline function. That function tries the BFF envelope first, then
 * falls back to the plain body text for the error code.
 */
package sk.o2.bffapihelper

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.CancellationException
import kotlin.text.Charsets
import sk.o2.net.ApiException
import sk.o2.net.trimStackTrace

/**
 * Tries to deserialize the response body as [BffErrorResponse]. Returns null if
 * the body is not a valid BFF envelope.
 */
public suspend fun bffErrorResponseBody(response: HttpResponse): BffErrorResponse? = try {
    response.body<BffErrorResponse>()
} catch (e: CancellationException) {
    // Cancellation is rethrown rather than being turned into a null result.
    throw e
} catch (e: Exception) {
    // Body isn't a BFF JSON envelope (HTML, plain text, or garbage).
    null
}

public suspend fun <T> validatedBffBody(response: HttpResponse, info: TypeInfo): T = when {
    response.status.isSuccess() -> response.body(info)
    else -> {
        val bffError = bffErrorResponseBody(response)
        val firstValidation = bffError?.validationResults?.firstOrNull()
        // An undecodable body, or an envelope without validation results, leaves the whole body
        // text as the error code.
        val errorCode = firstValidation?.errorCode ?: firstValidation?.reasonCode
            ?: response.bodyAsText(Charsets.UTF_8)
        val request = response.request
        val exception = ApiException(
            request.method.value,
            request.url.encodedPath,
            response.status.value,
            request.url.encodedQuery,
            (request.content as? OutgoingContent.ByteArrayContent)?.bytes()
                ?.decodeToString(),
            errorCode,
            null,
            firstValidation?.errorParams?.map { (key, value) ->
                ApiException.InvalidParameter(key, value, null)
            },
        )
        exception.trimStackTrace(start = 1)
        throw exception
    }
}

public suspend inline fun <reified T> HttpResponse.validatedBffBody(): T = validatedBffBody(this, typeInfo<T>())
