/*
 * Turns a Ktor response into its typed body on a 2xx status, and otherwise throws an ApiException
 * carrying the request details plus the message and processStatus decoded from the Nfinity error
 * body, when it can be decoded.
 */
package sk.o2.facereco.nfinityapihelper

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import java.util.concurrent.CancellationException
import sk.o2.net.ApiException
import sk.o2.net.trimStackTrace

/**
 * Reified T only captures the type and delegates to the non-inline overload.
 */
internal suspend inline fun <reified T> HttpResponse.validatedNfinityBody(): T =
  validatedNfinityBody(typeInfo<T>())

private suspend fun HttpResponse.errorResponseBody(): ApiNfinityErrorResponse? {
  return try {
    call.body<ApiNfinityErrorResponse>()
  } catch (cancellationException: CancellationException) {
    throw cancellationException
  } catch (_: Exception) {
    // Any other decode failure gives null, so a non-JSON error page still leads to an
    // ApiException, just without message or parameters.
    null
  }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> HttpResponse.validatedNfinityBody(typeInfo: TypeInfo): T {
  if (status.isSuccess()) return call.body(typeInfo) as T

  val parsedErrorBody = errorResponseBody()
  val exception = ApiException(
    request.method.value,
    request.url.toString(),
    status.value,
    request.url.encodedPathAndQuery,
    (request.content as? OutgoingContent.ByteArrayContent)?.bytes()?.toString(Charsets.UTF_8),
    parsedErrorBody?.message,
    null,
    parsedErrorBody?.let {
      // A decoded body without processStatus gives an empty list, whereas an undecodable body
      // gives no list at all.
      buildList {
        parsedErrorBody.processStatus?.let {
          add(
            ApiException.InvalidParameter(
              "processStatus",
              it,
              null
            )
          )
        }
      }
    }
  )
  exception.trimStackTrace(1)
  throw exception
}
