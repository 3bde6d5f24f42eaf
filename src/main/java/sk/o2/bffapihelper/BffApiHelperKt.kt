/*
 * Turns a Retrofit response into its body or throws an ApiException. The error body is read as
 * text and decoded as a BFF envelope, and its first validation result supplies the code and
 * parameters. The request details and status code are also copied in.
 */
package sk.o2.bffapihelper

import retrofit2.Response
import sk.o2.net.ApiException
import sk.o2.net.bodyAsString
import sk.o2.net.trimStackTrace
import sk.o2.serialization.decodeOrNull

/**
 * Returns the body of a successful response; otherwise throws an [ApiException]
 * built from the BFF error body.
 */
public fun <T : Any> Response<T>.unwrapBffResponse(apiHelper: BffApiHelper): T {
    // A successful response with a null body throws IllegalStateException instead of returning
    // null.
    if (isSuccessful) return body() ?: error("Null response body.")
    // Any read failure gives null, so the exception is still built, only without a body-derived
    // code.
    val raw = try {
        errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    val errorResponse = raw?.let {
        apiHelper.json.decodeOrNull(BffErrorResponse.serializer(), it, false)
    }
    val firstValidation = errorResponse?.validationResults?.firstOrNull()
    // Falls back from errorCode to reasonCode, then to the raw text, so a non-envelope body such
    // as HTML becomes the code itself.
    val errorCode = firstValidation?.errorCode ?: firstValidation?.reasonCode ?: raw
    val invalidParameters = firstValidation?.errorParams?.map { (key, value) ->
        ApiException.InvalidParameter(key, value, null)
    }

    val request = this.raw().request
    val exception = ApiException(
        request.method,
        request.url.encodedPath,
        code(),
        request.url.encodedQuery,
        request.bodyAsString(),
        errorCode,
        null,
        invalidParameters,
    )
    exception.trimStackTrace(start = 2)
    throw exception
}
