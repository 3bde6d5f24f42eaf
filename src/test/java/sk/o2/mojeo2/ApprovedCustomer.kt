package sk.o2.mojeo2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.backend.Backend

/**
 * The customer has answered every marketing approval (section "approvals"), so the dashboard's
 * initial approval pop-up stays away.
 */
fun Backend.approveAllApprovals() {
    val approvals = state.section("approvals")
    val approved = approvals["approval"]!!.jsonArray.map { JsonObject(it.jsonObject + ("approved" to JsonPrimitive(true))) }
    state["approvals"] = JsonObject(approvals + ("approval" to JsonArray(approved)))
}
