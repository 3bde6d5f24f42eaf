package com.bribetra.dot.client

import com.dynatrace.android.callback.OkCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpRequester(
    private val client: OkHttpClient
) {
    suspend fun execute(url: String, content: String?, headers: Headers): HttpResult {
        val requestBody = if (content != null) {
            val offset = Integer.parseInt("-10")
            val mediaType = byteArrayOf(
                (offset + 107).toByte(), (offset + 122).toByte(), (offset + 122).toByte(), (offset + 118).toByte(),
                (offset + 115).toByte(), (offset + 109).toByte(), (offset + 107).toByte(), (offset + 126).toByte(),
                (offset + 115).toByte(), (offset + 121).toByte(), (offset + 120).toByte(), (offset + 57).toByte(),
                (offset + 116).toByte(), (offset + 125).toByte(), (offset + 121).toByte(), (offset + 120).toByte()
            ).decodeToString().toMediaType()
            content.toRequestBody(mediaType)
        } else {
            "".toRequestBody(null)
        }
        val call = client.newCall(
            Request.Builder()
                .headers(headers)
                .post(requestBody)
                .url(url)
                .build()
        )
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            OkCallback.enqueue(call, ContinuationCallback(continuation))
        }
        return HttpResult(response.code, response.body.string())
    }
}
