/*
 * Turns a Retrofit response into its body or throws an ApiException. The exception is built from
 * the error body, decoded as ErrorResponse or kept as raw text, together with the request's
 * method, path, query and body.
 */
package sk.o2.net

import java.nio.charset.StandardCharsets
import okhttp3.Request
import okio.Buffer
import retrofit2.Response
import sk.o2.serialization.decodeOrNull
import sk.o2.timestamp.TimestampParser

/**
 * Writes the request body into a buffer to read it as text. A missing body or any failure while
 * writing gives null.
 */
fun Request.bodyAsString(): String? {
    val requestBody = body ?: return null
    return try {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        buffer.readString(charset)
    } catch (e: Exception) {
        null
    }
}

fun <T : Any> Response<T>.unwrapResponse(apiHelper: ApiHelper): T {
    if (raw().isSuccessful) {
        return body() ?: throw IllegalStateException("Null response body.")
    }

    val responseBodyString = try {
        errorBody()?.string()
    } catch (e: Exception) {
        null
    }

    // An error body that does not parse as ErrorResponse still becomes the error message verbatim.
    // An absent or unreadable body gives null.
    val apiErrorResponse: ErrorResponse? = if (responseBodyString != null) {
        apiHelper.json.decodeOrNull(
            serializer = ErrorResponse.serializer(),
            text = responseBodyString,
            logException = false,
        ) ?: ErrorResponse(error = ErrorResponse.Error(responseBodyString))
    } else {
        null
    }

    val apiException = ApiException(
        verb = raw().request.method,
        path = raw().request.url.encodedPath,
        code = raw().code,
        query = raw().request.url.encodedQuery,
        requestBody = raw().request.bodyAsString(),
        errorMessage = apiErrorResponse?.error?.errorMessage,
        assetActiveTo = apiErrorResponse?.error?.assetActiveTo?.let(TimestampParser::parseIsoDateTimeMillis),
        invalidParameters = apiErrorResponse?.toInvalidParameters(),
    )

    // Drop the helper frames from the top of the stack trace.
    apiException.trimStackTrace(start = 2)

    throw apiException
}

internal fun ErrorResponse.toInvalidParameters(): List<ApiException.InvalidParameter>? {
    return error?.parameters?.mapNotNull {
        // Only parameters marked invalid are kept, and a null error or parameter list yields null
        // rather than an empty list.
        if (it.valid) {
            null
        } else {
            ApiException.InvalidParameter(
                key = it.key,
                value = it.value,
                code = it.code,
            )
        }
    }
}

fun ApiException.trimStackTrace(start: Int) {
    val stackTrace = stackTrace!!
    if (stackTrace.isEmpty()) return

    // The start index is clamped so the last frame always survives: start 2 on a one-frame trace
    // clamps to 0 and keeps that frame.
    this.stackTrace = stackTrace.copyOfRange(start.coerceIn(0, stackTrace.lastIndex), stackTrace.size)
}
