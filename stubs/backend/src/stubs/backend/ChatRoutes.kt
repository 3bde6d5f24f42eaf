// A stand-in replacement for the operator's backend, for local runs and tests: the support side of
// the chat hub (sk.o2.chat.remote.ChatApiClientImpl, SignalR's JSON protocol, each record ending in
// 0x1E). POST chat/negotiate gives a connection token for a flow; the web socket chat?id=<token>
// answers the handshake, Init (an ACK "Init", the session, then input allowed), each HandleMessage
// (stored, ACK with its guid) and End (END, then the socket closes). An agent's reply, image or review
// request comes only from a test's own call (ChatHub.postAgentReply, postAgentImage, requestReview).
// chat/validateSession and chat/messages answer from the stored conversations by their session id,
// the one the app's Init names.
package stubs.backend

import io.ktor.server.routing.Route
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class ChatHub {
    class Conversation(val sessionId: String, val flowId: String, val msisdn: String? = null) {
        /** What the user sent (the app's MESSAGE/CHOICE records), oldest first. */
        val userMessages: MutableList<JsonObject> = CopyOnWriteArrayList()
        /** The agent's MESSAGE records, oldest first. */
        val agentMessages: MutableList<JsonObject> = CopyOnWriteArrayList()
        @Volatile var ended = false
        @Volatile internal var socket: DefaultWebSocketServerSession? = null
    }

    internal val tokens = ConcurrentHashMap<String, String>()
    val conversations: MutableList<Conversation> = CopyOnWriteArrayList()

    /** The texts the user sent in every conversation, oldest first. */
    fun userTexts(): List<String> = conversations.flatMap { c -> c.userMessages.map { it["value"]!!.jsonPrimitive.content } }

    /** The support agent answers in the open conversation: the reply is stored and sent on its socket. */
    fun postAgentReply(text: String, content: JsonElement = JsonNull) = runBlocking {
        val conversation = conversations.last { !it.ended }
        val message = message("MESSAGE") {
            put("delay", 0)
            put("allowTextInput", true)
            put("value", text)
            put("content", content)
        }
        conversation.agentMessages += message
        conversation.socket?.sendRecord(invocation(message))
    }

    /** The agent sends an image (the app's image content, by its address). */
    fun postAgentImage(src: String) =
        postAgentReply("", buildJsonObject { put("type", "image"); put("src", src); put("width", "640"); put("height", "480") })

    /** The support side asks for a review of the open conversation: its keys (the app's ChatReview) between the markers the app reads. */
    fun requestReview() {
        val conversation = conversations.last { !it.ended }
        val review = buildJsonObject {
            // Every key is sent (the app reads none as optional); the hub knows no personal number, email or source.
            put("vc_staffino_genesys_gi", conversation.sessionId)
            listOf("eid", "em", "qs").forEach { put("vc_staffino_genesys_$it", JsonNull) }
            put("vc_staffino_genesys_ms", conversation.msisdn?.toLong())
            put("vc_staffino_genesys_ftta", false)
        }
        postAgentReply("|||\u00a9\u00de\u00d0\u00ae\u00d0\u00de$review\u00ae\u00d0\u00de\u00a9\u00de\u00d0|||")
    }
}

internal fun Router.chatRoutes(hub: ChatHub) {
    post("chat/negotiate") { call ->
        val flowId = requireNotNull(call.query("VocallsSessionId")) { "No VocallsSessionId" }
        val token = UUID.randomUUID().toString()
        hub.tokens[token] = flowId
        Reply.json(buildJsonObject { put("connectionToken", token) })
    }
    post("chat/validateSession") { call ->
        val active = hub.conversations.any { it.sessionId == call.query("VocallsSessionId") && !it.ended }
        if (active) Reply.empty(200) else Reply.error(404, "No active session")
    }
    get("chat/messages") { call ->
        val messages = hub.conversations.firstOrNull { it.sessionId == call.query("VocallsSessionId") }?.agentMessages.orEmpty()
        val last = messages.indexOfFirst { it["guid"]!!.jsonPrimitive.content == call.query("lastMessageId") }
        Reply.json(JsonArray(messages.drop(last + 1)))
    }
}

internal fun Route.chatSocket(hub: ChatHub) = webSocket("chat") {
    val flowId = hub.tokens.remove(call.request.queryParameters["id"]) ?: return@webSocket close()
    var conversation: ChatHub.Conversation? = null
    try {
        for (frame in incoming) {
            val text = (frame as? Frame.Text)?.readText() ?: continue
            for (record in text.split('\u001e').filter { it.isNotEmpty() }) {
                val request = Json.parseToJsonElement(record).jsonObject
                val arguments = request["arguments"]?.jsonArray
                when (request["target"]?.jsonPrimitive?.content) {
                    // The handshake {"protocol": "json", "version": 1} is accepted with an empty object.
                    null -> sendRecord(JsonObject(emptyMap()))
                    "Init" -> {
                        // Init's parameters name the user's msisdn.
                        val msisdn = arguments!![1].jsonObject["parameters"]?.jsonArray?.firstOrNull { it.jsonObject["name"]?.jsonPrimitive?.content == "msisdn" }
                        val opened = ChatHub.Conversation(arguments[0].jsonPrimitive.content, flowId, msisdn?.jsonObject?.get("value")?.jsonPrimitive?.content).also { it.socket = this }
                        hub.conversations += opened
                        conversation = opened
                        sendRecord(invocation(message("ACK") { put("value", "Init") }))
                        sendRecord(invocation(buildJsonObject { put("sessionId", opened.sessionId); put("message", "Connected") }))
                        sendRecord(invocation(message("INPUT") { put("delay", 0); put("allowTextInput", true) }))
                    }
                    "HandleMessage" -> {
                        val message = arguments!![1].jsonObject
                        conversation?.userMessages?.add(message)
                        sendRecord(invocation(message("ACK") { put("value", message["guid"]!!) }))
                    }
                    "End" -> {
                        conversation?.ended = true
                        sendRecord(invocation(message("END") {}))
                        close()
                        return@webSocket
                    }
                }
            }
        }
    } finally {
        conversation?.socket = null
    }
}

private fun message(type: String, fields: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) = buildJsonObject {
    put("type", type)
    put("guid", UUID.randomUUID().toString())
    put("timestamp", Instant.now().toString())
    fields()
}

private fun invocation(argument: JsonElement) = buildJsonObject {
    put("type", 1)
    put("target", "ReceiveMessage")
    put("invocationId", JsonNull)
    putJsonArray("arguments") { add(argument) }
}

private suspend fun DefaultWebSocketServerSession.sendRecord(record: JsonElement) = send(Frame.Text("$record\u001e"))
