/*
 * Sends a string body as an OkHttp POST and suspends until the server answers, returning only the
 * HTTP status code. The call is queued through OkCallback.enqueue, and its callback resumes the
 * waiting coroutine.
 */
package com.bribetra.dot.client

import com.dynatrace.android.callback.OkCallback
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpPoster(private val httpClient: OkHttpClient) {

    // The headers are not applied to the request.
    @Suppress("UNUSED_PARAMETER")
    suspend fun post(url: String, body: String, headers: Set<String>): Int {
        val mediaType = MediaTypes.mediaType
        val requestBody = (body.toRequestBody(mediaType))

        val request = Request.Builder().post(requestBody).url(url).build()
        val call = httpClient.newCall(request)

        // Cancelling the coroutine cancels the queued call. A network failure resumes the
        // coroutine with the IOException, so post rethrows it to its caller.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            OkCallback.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // use closes the response and frees its connection once the status code is read; the body
        // is never read.
        return response.use { it.code }
    }
}
