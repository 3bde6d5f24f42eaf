// A stand-in replacement for the operator's backend, for local runs and tests. It listens on
// 127.0.0.1, keeps its state in memory (seeded from stubs/backend/data.json) and answers each
// endpoint from that state and the request. Every base URL of the app's environment config points
// here. Tests change the state through the Kotlin API ([state], the helpers in the area files) or
// through /_control/{section}.
package stubs.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.queryString
import io.ktor.server.request.receive
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

class Backend(val state: BackendState = BackendState.load()) {
    /** The support side of the chat hub: its conversations and the open sockets (ChatRoutes.kt). */
    val chat = ChatHub()
    private val router = Router().apply {
        allRoutes(state)
        chatRoutes(chat)
        controlRoutes(state)
    }
    private var server: EmbeddedServer<*, *>? = null
    private var port = 0

    /** "METHOD /path" of every request served, oldest first. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** http://127.0.0.1:PORT/ once started. */
    val url: String
        get() = "http://127.0.0.1:${port.also { checkNotNull(server) { "Backend not started" } }}/"

    /** Listens on [port] of 127.0.0.1; 0 takes any free port. */
    fun start(port: Int = 0): Backend {
        check(server == null) { "Backend already started" }
        // Ktor's server, so the chat hub's web socket is served on the same address as the HTTP API.
        server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            routing {
                chatSocket(chat)
                route("{...}") { handle { serve(call) } }
            }
        }.start(wait = false)
        this.port = runBlocking { server!!.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        // Waits (up to a second) until the server has closed its socket, so the port can be taken again.
        server?.stop(0, 1_000)
        server = null
    }

    private suspend fun serve(exchange: ApplicationCall) {
        val method = exchange.request.httpMethod.value.uppercase()
        val path = exchange.request.path().trimStart('/')
        calls += "$method /$path"
        val (handler, params) = router.route(method, path)
        val call = Call(
            method = method,
            path = path,
            pathParams = params,
            query = parseParams(exchange.request.queryString()),
            headers = exchange.request.headers.entries().associate { it.key.lowercase() to it.value },
            body = exchange.receive<ByteArray>(),
            baseUrl = "http://${exchange.request.headers["Host"] ?: "127.0.0.1:$port"}/",
        )
        val reply = withContext(Dispatchers.IO) {
            try {
                handler(call)
            } catch (e: SerializationException) {
                Reply.error(400, "Bad JSON: ${e.message}")
            } catch (e: IllegalArgumentException) {
                Reply.error(400, e.message ?: e.toString())
            } catch (e: Exception) {
                Reply.error(500, e.toString())
            }
        }
        reply.headers.forEach { (name, value) -> exchange.response.headers.append(name, value, safeOnly = false) }
        exchange.respondBytes(reply.body, reply.contentType?.let(ContentType::parse), HttpStatusCode.fromValue(reply.status))
    }

    companion object {
        fun start(port: Int = 0): Backend = Backend().start(port)

        /** Starts on the port given as the first argument (default any free port) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 0)
            Runtime.getRuntime().addShutdownHook(Thread(backend::stop))
            println(backend.url)
            System.out.flush()
            Thread.currentThread().join()
        }
    }
}

/**
 * Test control: GET /_control (all state), GET /_control/{section}, POST /_control/{section} with a
 * JSON object sets those keys of the section, PUT /_control/{section} replaces it.
 */
private fun Router.controlRoutes(state: BackendState) {
    get("_control") { Reply.json(state.snapshot()) }
    get("_control/{section}") { call ->
        state[call.param("section")]?.let { Reply.json(it) } ?: Reply.error(404, "No section ${call.param("section")}")
    }
    post("_control/{section}") { call ->
        val changes = call.json() as? JsonObject ?: throw IllegalArgumentException("Body must be a JSON object")
        Reply.json(state.merge(call.param("section"), changes))
    }
    put("_control/{section}") { call ->
        state[call.param("section")] = call.json()
        Reply.json(call.json())
    }
}
