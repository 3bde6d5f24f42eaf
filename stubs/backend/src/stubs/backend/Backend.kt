// A stand-in replacement for the operator's backend, for local runs and tests. It listens on
// 127.0.0.1, keeps its state in memory (seeded from stubs/backend/data.json) and answers each
// endpoint from that state and the request. Every base URL of the app's environment config points
// here. Tests change the state through the Kotlin API ([state], the helpers in the area files) or
// through /_control/{section}.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

class Backend(val state: BackendState = BackendState.load()) {
    private val router = Router().apply {
        allRoutes(state)
        controlRoutes(state)
    }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "METHOD /path" of every request served, oldest first. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** http://127.0.0.1:PORT/ once started. */
    val url: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "Backend not started" }.address.port}/"

    /** Listens on [port] of 127.0.0.1; 0 takes any free port. */
    fun start(port: Int = 0): Backend {
        check(server == null) { "Backend already started" }
        val pool = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/", ::handle)
            this.executor = pool
            start()
        }
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) = try {
        serve(exchange)
    } finally {
        exchange.close()
    }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trimStart('/')
        calls += "$method /$path"
        val (handler, params) = router.route(method, path)
        val call = Call(
            method = method,
            path = path,
            pathParams = params,
            query = parseParams(exchange.requestURI.rawQuery),
            headers = exchange.requestHeaders.mapKeys { it.key.lowercase() },
            body = exchange.requestBody.readAllBytes(),
            baseUrl = "http://${exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}"}/",
        )
        val reply = try {
            handler(call)
        } catch (e: SerializationException) {
            Reply.error(400, "Bad JSON: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Reply.error(400, e.message ?: e.toString())
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        reply.contentType?.let { exchange.responseHeaders.set("Content-Type", it) }
        val noBody = reply.body.isEmpty() || reply.status == 204 || reply.status == 304 || method == "HEAD"
        exchange.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
        if (!noBody) exchange.responseBody.write(reply.body)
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
