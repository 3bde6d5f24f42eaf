// A stand-in replacement for the operator's backend, for local runs and tests: the subscriber's
// marketing approvals (sk.o2.approvals.remote.ApprovalsApiClientImpl).
// GET api/approvals/1.0.0?level=&serviceProvider= -> ApiApprovalResponse {"approvals": {"approval": [...]}}
// POST api/approvals/1.0.0, form level, approvalName, approved, [approvalCheckboxName] or
// [emailFlg, smsFlg, voiceFlg, webFlg] -> 204; sets the approval's state and, with the flags, its channels.
// State section "approvals": {"approval": [ApiApprovalDetail]}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal fun Router.approvalsRoutes(state: BackendState) {
    get("api/approvals/1.0.0") { call ->
        if (call.query("level") == null) return@get Reply.error(400, "Missing level", "MISSING_PARAMETER")
        Reply.json(buildJsonObject { put("approvals", state.section("approvals")) })
    }
    post("api/approvals/1.0.0") { call ->
        val form = call.form()
        val name = form["approvalName"]?.firstOrNull()
            ?: return@post Reply.error(400, "Missing approvalName", "MISSING_PARAMETER")
        val approved = form["approved"]?.firstOrNull()?.toBooleanStrictOrNull()
            ?: return@post Reply.error(400, "Missing approved", "MISSING_PARAMETER")
        synchronized(state) {
            val approvals = (state.section("approvals")["approval"] as? JsonArray).orEmpty()
            val current = approvals.firstOrNull { (it as JsonObject)["name"]?.jsonPrimitive?.content == name } as JsonObject?
                ?: return@post Reply.error(404, "Unknown approval $name", "APPROVAL_NOT_FOUND")
            // The channel flags come only with a channel change; without them the channels stay.
            val channels = CHANNEL_FLAGS.filter { (flag, _) -> form[flag]?.firstOrNull() == "true" }.map { it.second }
            val updated = JsonObject(current + buildJsonObject {
                put("approved", approved)
                if (CHANNEL_FLAGS.any { (flag, _) -> form.containsKey(flag) }) {
                    putJsonObject("communicationChannels") {
                        putJsonArray("communicationChannel") { channels.forEach { add(JsonPrimitive(it)) } }
                    }
                }
            })
            state.merge("approvals", buildJsonObject {
                put("approval", JsonArray(approvals.map { if (it === current) updated else it }))
            })
        }
        Reply.empty()
    }
}

private val CHANNEL_FLAGS = listOf("emailFlg" to "email", "smsFlg" to "sms", "voiceFlg" to "voice", "webFlg" to "web")
