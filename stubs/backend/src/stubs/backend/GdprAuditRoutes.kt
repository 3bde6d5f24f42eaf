// A stand-in replacement for the operator's backend, for local runs and tests: the GDPR audit log
// of consents the customer gives (sk.o2.gdpr.GdprApiClientImpl), e.g. the card-payment consent.
// POST api/gdprAuditLog/1.0.0, form uniqueId, sessionId, platform, url, timestamp, ipAddress,
// payload [, extra fields] -> 204; the record is kept under its uniqueId.
// State section "gdprAuditLog": {uniqueId: {form fields}}.
package stubs.backend

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun Router.gdprAuditRoutes(state: BackendState) {
    post("api/gdprAuditLog/1.0.0") { call ->
        val form = call.form()
        val uniqueId = form["uniqueId"]?.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: return@post Reply.error(400, "Missing uniqueId", "MISSING_PARAMETER")
        if (form["payload"]?.firstOrNull().isNullOrBlank()) return@post Reply.error(400, "Missing payload", "MISSING_PARAMETER")
        state.merge("gdprAuditLog", buildJsonObject {
            put(uniqueId, buildJsonObject { form.forEach { (name, values) -> put(name, JsonPrimitive(values.firstOrNull())) } })
        })
        Reply.empty()
    }
}
