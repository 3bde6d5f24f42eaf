package com.raltatia

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import kotlin.math.min

/**
 * Sends POST requests over HTTPS and reports every outcome through resultCallback. Nothing is
 * returned to the caller.
 */
internal class RequestSender(
    private val threadGuard: VideoTestTimer,
    private val crashReporter: CrashReporter
) : RequestPoster {

    override var resultCallback: RequestPoster.ResultListener? = null

    /**
     * Tries to submit the request, retrying when specific exceptions occur.
     */
    override fun post(
        fullUrl: String,
        content: ByteArray,
        headers: HashMap<String, String>,
        attempts: Int,
        useCache: Boolean
    ) {
        // UnknownHostException is itself an IOException, so it must be tested before the generic
        // IOException branch or it would become UnknownError.
        var openConnection: HttpsURLConnection? = null
        try {
            // The thread stays registered with threadGuard for the whole blocking exchange, and
            // the finally block always unregisters it.
            threadGuard.register(Thread.currentThread())
            val connection = openHttpsConnection(fullUrl)
            openConnection = connection
            connection.requestMethod = "POST"
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            for ((fieldName, value) in headers) {
                connection.setRequestProperty(fieldName, value)
            }
            val stream = BufferedOutputStream(connection.outputStream)
            stream.use {
                it.run {
                    // Bodies of 4096 bytes or more go out in 4096-byte chunks, with a flush after
                    // each. For example, 10000 bytes are written as 4096, 4096 and 1808.
                    if (content.size < 4096) {
                        write(content, 0, content.size)
                        flush()
                    } else {
                        for (i in content.indices step 4096) {
                            write(content, i, min(4096, content.size - i))
                            flush()
                        }
                    }
                }
            }

            // Send the post down the wire. When we do this, the app will block until the web request is either
            // completed or timed out.
            connection.responseCode
            // A 304 counts as NotModified only when useCache is set. Otherwise it is below 400 and
            // is read as a Success.
            val result = if (useCache && connection.responseCode == 304) {
                RequestResult.NotModified
            } else if (connection.responseCode >= 400) {
                RequestResult.EndpointError(connection.responseCode)
            } else {
                val inputStream = BufferedInputStream(connection.inputStream)

                inputStream.use {
                    RequestResult.Success(it.readBytes(), connection.headerFields)
                }
            }
            connection.disconnect()
            resultCallback?.onResult(result)

        } catch (e: Exception) {
            openConnection?.disconnect()
            // If we get an SSL, Socket or host timeout exception, then we should reattempt the result.
            // But don't attempt it more than 3 times.
            if (e is SocketException || e is SocketTimeoutException || e is SSLException) {
                // A retry runs while attempts is below 3, so starting at 1 allows three sends in
                // total. The nested call registers the thread again before this call's finally
                // unregisters it.
                if (attempts >= 3) {
                    resultCallback?.onResult(RequestResult.ConnectionError)
                } else {
                    post(fullUrl, content, headers, attempts + 1, useCache)
                }
            } else if (e is UnknownHostException) {
                // We might also get UnknownHostExceptions, which are actually ConnectionErrors
                resultCallback?.onResult(RequestResult.ConnectionError)
            } else if (e is IOException) {
                // Generic IOExceptions are UnknownErrors and are not retried.
                resultCallback?.onResult(RequestResult.UnknownError(e))
            } else {
                // Any other exception is an UnknownError and is not retried.
                resultCallback?.onResult(RequestResult.UnknownError(e))
            }
        } finally {
            threadGuard.unregister(Thread.currentThread())
        }
    }

    companion object {
        /**
         * A URL whose scheme is not https makes this cast throw ClassCastException, which post
         * reports as UnknownError.
         */
        fun openHttpsConnection(url: String): HttpsURLConnection {
            val connection = URL(url).openConnection()
            return connection as HttpsURLConnection
        }
    }
}
