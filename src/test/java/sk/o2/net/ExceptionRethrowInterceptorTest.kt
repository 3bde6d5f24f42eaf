package sk.o2.net

import java.net.ConnectException
import java.net.ServerSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ExceptionRethrowInterceptorTest {
    @Test
    fun aRefusedConnectionIsRethrownAsAConnectFailureNamingThePath() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val client = OkHttpClient.Builder().addInterceptor(ExceptionRethrowInterceptor()).build()
        try {
            client.newCall(Request.Builder().url("http://127.0.0.1:$closedPort/api/me").build()).execute()
            fail("the connection was not refused")
        } catch (e: ConnectException) {
            assertEquals("Path '/api/me'", e.message)
        }
    }
}
