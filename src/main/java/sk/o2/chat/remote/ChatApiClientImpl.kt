package sk.o2.chat.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.ChatMessageId

/**
 * Talks to the chat hub at [EnvironmentConfig.primaryUrl]: `chat/negotiate` gives the connection
 * token, the web socket opens at `chat?id=<token>&VocallsSessionId=<flowId>`, and
 * `chat/validateSession` / `chat/messages` answer for one conversation.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
internal class ChatApiClientImpl(
    private val json: Json,
    okHttpClient: OkHttpClient,
    private val environmentConfig: EnvironmentConfig,
) : ChatApiClient {

    private val client = HttpClient(OkHttp) {
        engine { preconfigured = okHttpClient }
        expectSuccess = true
        install(ContentNegotiation, JsonNegotiationInstaller(json, 0))
        install(DefaultRequest, DefaultRequestInstaller(environmentConfig, 0))
        install(WebSockets)
    }

    override suspend fun checkConversationActive(conversationId: String, flowId: String): Boolean =
        client.post("$HUB/validateSession") {
            expectSuccess = false
            parameter("VocallsSessionId", conversationId)
            contentType(ContentType.Application.Json)
            setBody(ValidateSessionRequest(args = listOf(flowId)))
        }.status.isSuccess()

    override suspend fun negotiateConnectionToken(flowId: String): String =
        client.post("$HUB/negotiate") {
            parameter("negotiateVersion", 1)
            parameter("VocallsSessionId", flowId)
        }.body<NegotiateResponse>().connectionToken

    override suspend fun connectWebSocket(connectionToken: String, flowId: String): DefaultClientWebSocketSession =
        client.webSocketSession {
            url.takeFrom(environmentConfig.primaryUrl + HUB)
            // The hub is reached on the web socket scheme matching the host's http(s) scheme.
            url.protocol = if (url.protocol == URLProtocol.HTTP) URLProtocol.WS else URLProtocol.WSS
            parameter("id", connectionToken)
            parameter("VocallsSessionId", flowId)
        }

    override suspend fun fetchUnreceivedMessages(conversationId: String, lastReceivedMessageId: ChatMessageId?): List<IncomingMessage> =
        client.get("$HUB/messages") {
            parameter("VocallsSessionId", conversationId)
            parameter("lastMessageId", lastReceivedMessageId?.value)
        }.body<List<IncomingMessage>>()

    private companion object {
        const val HUB = "chat"
    }
}
