/*
 * Catches socket, connect, timeout, SSL and unknown-host exceptions from the rest of the OkHttp
 * chain and rethrows a new exception of the same type whose message describes the request, keeping
 * the original as cause. Other exceptions pass through untouched. Callers that catch by type still
 * match, and the trace now shows which request failed.
 */
package sk.o2.net

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Rethrows network exceptions with the request path and size in the message.
class ExceptionRethrowInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            // ConnectException extends SocketException, so its branch must stay above the
            // SocketException one or it would never be reached.
            when (e) {
                is SocketTimeoutException -> {
                    val newException = SocketTimeoutException(describeRequest(request))
                    newException.initCause(e)
                    throw newException
                }
                is ConnectException -> {
                    val newException = ConnectException(describeRequest(request))
                    newException.initCause(e)
                    throw newException
                }
                is SocketException -> {
                    val newException = SocketException(describeRequest(request))
                    newException.initCause(e)
                    throw newException
                }
                is SSLException -> {
                    // SSLException takes the cause in its constructor, while the other branches
                    // build from a message and attach the cause through initCause.
                    throw SSLException(describeRequest(request), /*cause:*/ e)
                }
                is UnknownHostException -> {
                    val newException = UnknownHostException(describeRequest(request))
                    newException.initCause(e)
                    throw newException
                }
                else -> {
                    throw e
                }
            }
        }
    }

    companion object {
        private fun describeRequest(request: Request): String {
            val pathAndQuery = request.url.encodedPath
            // Null for bodiless requests such as GET, so no size is appended.
            val requestSize = request.body?.contentLength()

            // For a 120-byte POST to /api/orders this yields "Path '/api/orders',
            // requestSize=120"; the value comes from encodedPath, so the query is not included.
            return buildString {
                append("Path '" + pathAndQuery + "'")
                if (requestSize != null) append(", requestSize=" + requestSize)
            }
        }
    }
}
