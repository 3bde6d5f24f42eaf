// A stand-in replacement for the operator's backend, for local runs and tests: a plain stand-in of
// the card payment gateway. A payment endpoint of the backend creates a payment with newPayment()
// and hands the app gatewayUrl(call, id) (ApiPaymentInfo.url); the gateway answers unpaid until a
// test sets the payment paid (setPaymentPaid, or POST /_control/payments {"ID": {"paid": true}}).
// State section "payments": {id: {"paid": false, ...details}}.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun Router.gatewayRoutes(state: BackendState) {
    get("gateway/pay/{paymentId}") { call ->
        val id = call.param("paymentId")
        if (state.payment(id) == null) Reply.error(404, "No payment $id")
        else Reply.html("<html><body><h1>Payment $id</h1><p id=\"status\">${if (state.isPaymentPaid(id)) "PAID" else "UNPAID"}</p></body></html>")
    }
    get("gateway/status/{paymentId}") { call ->
        val id = call.param("paymentId")
        if (state.payment(id) == null) Reply.error(404, "No payment $id")
        else Reply.json(buildJsonObject {
            put("paymentId", id.toLong())
            put("paid", state.isPaymentPaid(id))
        })
    }
}

private fun BackendState.payment(id: String): JsonObject? = section("payments")[id] as? JsonObject

/** Creates an unpaid payment holding [details] and returns its id. */
fun BackendState.newPayment(details: JsonObject = JsonObject(emptyMap())): Long = synchronized(this) {
    val id = (section("payments").keys.mapNotNull { it.toLongOrNull() }.maxOrNull() ?: 1000L) + 1
    merge("payments", buildJsonObject { put(id.toString(), JsonObject(details + ("paid" to JsonPrimitive(false)))) })
    id
}

fun BackendState.isPaymentPaid(id: String): Boolean =
    payment(id)?.get("paid")?.jsonPrimitive?.booleanOrNull ?: false

fun BackendState.setPaymentPaid(id: Long, paid: Boolean = true) = synchronized(this) {
    val payment = payment(id.toString()) ?: throw IllegalArgumentException("No payment $id")
    merge("payments", buildJsonObject { put(id.toString(), JsonObject(payment + ("paid" to JsonPrimitive(paid)))) })
}

/** The gateway page of payment [id], at the address the app used to reach the backend. */
fun gatewayUrl(call: Call, id: Long): String = "${call.baseUrl}gateway/pay/$id"
