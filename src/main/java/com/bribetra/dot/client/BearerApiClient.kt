/*
 * Sends a request to baseUrl plus a path through HttpRequester with a Bearer token header, and
 * maps the outcome to a Marker2 value: status 200–299 gives Success, other codes give HttpFailure
 * carrying the code, and thrown errors become IoFailure or ExceptionFailure.
 */
package com.bribetra.dot.client

import java.io.IOException

import okhttp3.Headers

/**
 * Minimal authenticated HTTP client that sends a Bearer token to a backend endpoint.
 */
internal class BearerApiClient(
    private val service: HttpRequester,
    private val baseUrl: String,
    private val token: String,
) {
    suspend fun fetchResource(path: String, body: String?): Marker2 {
        return try {
            val url = baseUrl + path
            val response = service.execute(
                url = url,
                content = body,
                headers = buildAuthHeaders(),
            )
            if (response.code in 200..299) {
                Success
            } else {
                HttpFailure(response.code)
            }
        } catch (e: IOException) {
            IoFailure(e)
        } catch (e: Exception) {
            ExceptionFailure(e)
        }
    }

    private fun buildAuthHeaders(): Headers {
        return Headers.Builder()
            .add(byteArrayOf(88, 45, 73, 110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 45, 65, 117, 116, 104, 111, 114, 105, 122, 97, 116, 105, 111, 110).decodeToString(), "Bearer $token")
            .build()
    }
}
