// A stand-in replacement for the operator's backend, for local runs and tests: the tiny router
// that the area files (VersionRoutes.kt, ConfigRoutes.kt, ...) register their endpoints on.
package stubs.backend

import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** One request: [path] has no leading slash; [headers] are keyed in lower case. */
class Call(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    /** The address the client used to reach this server, ending in '/'. */
    val baseUrl: String,
) {
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
    fun param(name: String): String = pathParams.getValue(name)
    fun json(): JsonElement = Json.parseToJsonElement(body.decodeToString())
    /** Fields of an application/x-www-form-urlencoded body. */
    fun form(): Map<String, List<String>> = parseParams(body.decodeToString())

    /** Replaces "{base}" in every string of [element] with [baseUrl], so data holds no fixed address. */
    fun resolve(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { resolve(it.value) })
        is JsonArray -> JsonArray(element.map(::resolve))
        is JsonPrimitive ->
            if (element.isString) JsonPrimitive(element.content.replace("{base}", baseUrl)) else element
        else -> element
    }
}

class Reply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String? = null,
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(element: JsonElement, status: Int = 200, headers: Map<String, String> = emptyMap()) =
            Reply(status, element.toString().encodeToByteArray(), "application/json; charset=utf-8", headers)

        /** The error body the app's ApiException reads: {"error": {"errorMessage", "errorCode"}}. */
        fun error(status: Int, message: String, code: String? = null) = json(
            buildJsonObject {
                putJsonObject("error") {
                    put("errorMessage", message)
                    if (code != null) put("errorCode", code)
                }
            },
            status,
        )

        fun html(text: String, status: Int = 200) =
            Reply(status, text.encodeToByteArray(), "text/html; charset=utf-8")

        fun empty(status: Int = 204, headers: Map<String, String> = emptyMap()) =
            Reply(status, headers = headers)
    }
}

typealias Handler = (Call) -> Reply

class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun patch(path: String, handler: Handler) = add("PATCH", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)

    /** [path] is relative to the server root; a segment "{name}" matches any one segment. */
    fun add(method: String, path: String, handler: Handler) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    /** The handler for [method] and [path] and the path's parameters; a known path with another method gives 405. */
    fun route(method: String, path: String): Pair<Handler, Map<String, String>> {
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        var pathKnown = false
        for (route in routes) {
            val params = match(route.segments, segments) ?: continue
            if (route.method == method) return route.handler to params
            pathKnown = true
        }
        val reply = if (pathKnown) Reply.error(405, "$method not allowed on /$path")
        else Reply.error(404, "No endpoint /$path")
        return { _: Call -> reply } to emptyMap()
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((p, s) in pattern.zip(segments)) {
            when {
                p.startsWith("{") && p.endsWith("}") -> params[p.substring(1, p.length - 1)] = s
                p != s -> return null
            }
        }
        return params
    }
}

/** Parses "a=1&b=2&a=3" (a query string or a form body) into its decoded values. */
fun parseParams(text: String?): Map<String, List<String>> {
    if (text.isNullOrEmpty()) return emptyMap()
    val result = LinkedHashMap<String, MutableList<String>>()
    for (pair in text.split('&')) {
        if (pair.isEmpty()) continue
        val name = URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8)
        val value = URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
        result.getOrPut(name) { mutableListOf() } += value
    }
    return result
}
