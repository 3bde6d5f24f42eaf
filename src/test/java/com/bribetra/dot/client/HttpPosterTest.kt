package com.bribetra.dot.client

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpPosterTest {
    @Test
    fun theAnsweredResponseIsClosedAfterItsCodeIsRead() {
        var bodyClosed = false
        val source = object : ForwardingSource(Buffer().writeUtf8("ok")) {
            override fun close() {
                bodyClosed = true
                super.close()
            }
        }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(source.buffer().asResponseBody(MediaTypes.mediaType, 2)).build()
        }.build()

        val code = runBlocking { HttpPoster(client).post("http://127.0.0.1/batch", "{}", emptySet()) }

        assertEquals(200, code)
        assertTrue("the response body was left open", bodyClosed)
    }
}
