// A stand-in replacement for the operator's backend, for local runs and tests: the GDPR audit log
// (sk.o2.gdpr.GdprApiClientImpl), written before every consent or approval change.
// POST api/gdprAuditLog/1.0.0, form uniqueId, sessionId, platform, url, timestamp, ipAddress,
// payload (+ extra fields) -> 200 empty; appends the record (every form field) to the log.
// State section "gdpr": {"log": [{uniqueId, sessionId, platform, url, timestamp, ipAddress, payload, ...}]}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal fun Router.gdprRoutes(state: BackendState) {
    post("api/gdprAuditLog/1.0.0") { call ->
        val form = call.form()
        val missing = listOf("uniqueId", "platform", "timestamp", "payload").filter { form[it]?.firstOrNull().isNullOrEmpty() }
        if (missing.isNotEmpty()) return@post Reply.error(400, "Missing ${missing.joinToString()}", "MISSING_PARAMETER")
        val record = JsonObject(form.mapValues { JsonPrimitive(it.value.first()) })
        synchronized(state) {
            state.merge("gdpr", buildJsonObject { put("log", JsonArray(state.gdprLog() + record)) })
        }
        Reply.empty(200)
    }
}

/** The GDPR audit records the app sent, in order. */
fun BackendState.gdprLog(): List<JsonObject> =
    (section("gdpr")["log"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
