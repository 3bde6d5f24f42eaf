// A stand-in replacement for the operator's backend, for local runs and tests: push registration
// and the push log (sk.o2.push.token.PushApiClientImpl). POST api/deviceToken/1.0.0 with
// {"registrationToken"} stores the device's token; POST api/log/1.0.0 with
// {"type": "info"|"warning", "correlationId", "text", "timeMs"} appends one line to the log.
// State section "push": {"deviceTokens": [token, ...], "log": [{type, correlationId, text, timeMs}]}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

internal fun Router.pushRoutes(state: BackendState) {
    post("api/deviceToken/1.0.0") { call ->
        val token = (call.json() as? JsonObject)?.get("registrationToken")?.jsonPrimitive?.contentOrNull
        if (token.isNullOrEmpty()) {
            Reply.error(400, "registrationToken missing", "INVALID_REQUEST")
        } else {
            synchronized(state) {
                // The same token sent again is kept once, the latest last.
                val tokens = state.deviceTokens().filter { it != token } + token
                state.merge("push", buildJsonObject { put("deviceTokens", JsonArray(tokens.map(::JsonPrimitive))) })
            }
            Reply.empty()
        }
    }
    post("api/log/1.0.0") { call ->
        val line = call.json() as? JsonObject
        val type = line?.get("type")?.jsonPrimitive?.contentOrNull
        val correlationId = line?.get("correlationId")?.jsonPrimitive?.contentOrNull
        when {
            line == null || type !in setOf("info", "warning") -> Reply.error(400, "Unknown log type '$type'", "INVALID_REQUEST")
            correlationId == null || line["timeMs"]?.jsonPrimitive?.longOrNull == null ->
                Reply.error(400, "correlationId and timeMs are required", "INVALID_REQUEST")
            else -> {
                synchronized(state) {
                    state.merge("push", buildJsonObject { put("log", JsonArray(state.pushLog() + line)) })
                }
                Reply.empty()
            }
        }
    }
}

/** The registration tokens sent by the app, the latest last. */
fun BackendState.deviceTokens(): List<String> =
    (section("push")["deviceTokens"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }

/** The push log lines the app sent, in order. */
fun BackendState.pushLog(): List<JsonObject> =
    (section("push")["log"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
