package sk.o2.net

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson
import sk.o2.timestamp.TimestampParser

/**
 * Ktor counterpart of [unwrapResponse]: the body of a successful response, else an [ApiException]
 * built from the [ErrorResponse] in the error body.
 */
suspend fun <T> HttpResponse.validatedBody(info: TypeInfo): T {
    if (status.isSuccess()) return body(info)

    val responseBodyString = try {
        bodyAsText()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    // Error text that is not a valid ErrorResponse is kept as the error message.
    val apiErrorResponse: ErrorResponse? = responseBodyString?.let {
        Json.defaultJson.decodeOrNull(ErrorResponse.serializer(), it, logException = false)
            ?: ErrorResponse(error = ErrorResponse.Error(it))
    }

    val apiException = ApiException(
        verb = request.method.value,
        path = request.url.encodedPath,
        code = status.value,
        query = request.url.encodedQuery,
        requestBody = (request.content as? OutgoingContent.ByteArrayContent)?.bytes()?.decodeToString(),
        errorMessage = apiErrorResponse?.error?.errorMessage,
        assetActiveTo = apiErrorResponse?.error?.assetActiveTo?.let(TimestampParser::parseIsoDateTimeMillis),
        invalidParameters = apiErrorResponse?.toInvalidParameters(),
    )
    apiException.trimStackTrace(start = 1)
    throw apiException
}

suspend inline fun <reified T> HttpResponse.validatedBody(): T = validatedBody(typeInfo<T>())
