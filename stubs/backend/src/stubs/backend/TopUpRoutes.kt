// A stand-in replacement for the operator's backend, for local runs and tests: prepaid credit
// top-up (sk.o2.payment.credit.CreditPaymentApiClient).
// POST api/topUpPaymentOptions/1.0.0, form amount, msisdn -> CreditPaymentMethodsResponse
// {"topUpPaymentOptions": {"rechargeId", "rechargeHash", "paymentMethods": {"paymentMethod": [...]}}};
// every call opens a recharge for that number and amount.
// POST api/topUpCreditPayment/1.0.0, form serviceProvider, paymentOptionId, rechargeId,
// rechargeHash, consent, clientRequestUniqueId, [paymentToken], [callbackMethod] -> TopUpPaymentResponse
// {"urlParams": ApiPaymentInfo}: a native token pays at once ("NOTHING"), other methods go through
// the gateway ("CONTINUE_TO_BANK" with its url).
// State section "topUp": {"minAmount", "maxAmount", "paymentMethods": [ApiPaymentMethod + optional
// "expired": true], "recharges": {rechargeId: {hash, amount, msisdn, paymentId?}}}.
package stubs.backend

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal fun Router.topUpRoutes(state: BackendState) {
    post("api/topUpPaymentOptions/1.0.0") { call ->
        val form = call.form()
        val amount = form["amount"]?.firstOrNull()?.toDoubleOrNull()
            ?: return@post Reply.error(400, "Missing amount", "MISSING_PARAMETER")
        val msisdn = form["msisdn"]?.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: return@post Reply.error(400, "Missing msisdn", "MISSING_PARAMETER")
        val section = state.section("topUp")
        val min = section["minAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val max = section["maxAmount"]?.jsonPrimitive?.doubleOrNull ?: Double.MAX_VALUE
        if (amount < min || amount > max) return@post Reply.error(400, "Amount $amount out of range", "RC_AMOUNT")
        val (rechargeId, hash) = synchronized(state) {
            val recharges = section.recharges()
            val id = (recharges.keys.mapNotNull { it.toLongOrNull() }.maxOrNull() ?: 5000L) + 1
            val hash = rechargeHash(id, msisdn, amount)
            state.merge("topUp", buildJsonObject {
                put("recharges", JsonObject(recharges + (id.toString() to buildJsonObject {
                    put("hash", hash)
                    put("amount", amount)
                    put("msisdn", msisdn)
                })))
            })
            id to hash
        }
        Reply.json(buildJsonObject {
            putJsonObject("topUpPaymentOptions") {
                put("rechargeId", rechargeId)
                put("rechargeHash", hash)
                putJsonObject("paymentMethods") {
                    put("paymentMethod", call.resolve(JsonArray(section.methods().map { JsonObject(it - "expired") })))
                }
            }
        })
    }
    post("api/topUpCreditPayment/1.0.0") { call ->
        val form = call.form()
        val rechargeId = form["rechargeId"]?.firstOrNull()
            ?: return@post Reply.error(400, "Missing rechargeId", "MISSING_PARAMETER")
        val methodId = form["paymentOptionId"]?.firstOrNull()?.toLongOrNull()
            ?: return@post Reply.error(400, "Missing paymentOptionId", "MISSING_PARAMETER")
        if (form["consent"]?.firstOrNull().isNullOrBlank()) return@post Reply.error(400, "Missing consent", "MISSING_PARAMETER")
        val section = state.section("topUp")
        val recharge = section.recharges()[rechargeId]?.jsonObject
            ?: return@post Reply.error(400, "Unknown recharge $rechargeId", "RC_UNKNOWN_RECHARGE")
        if (recharge["hash"]?.jsonPrimitive?.content != form["rechargeHash"]?.firstOrNull()) {
            return@post Reply.error(400, "Recharge hash does not match", "RC_HASH")
        }
        // A recharge is paid once; a second attempt with the same pair is refused.
        if (recharge["paymentId"] != null) return@post Reply.error(400, "Recharge $rechargeId already used", "RC_USED")
        val method = section.methods().firstOrNull { it["id"]?.jsonPrimitive?.longOrNull == methodId }
            ?: return@post Reply.error(400, "Unknown payment option $methodId", "RC_UNKNOWN_METHOD")
        if (method["expired"]?.jsonPrimitive?.booleanOrNull == true) return@post Reply.error(400, "RC_EXPIRED_CARD", "RC_EXPIRED_CARD")

        val paymentId = state.newPayment(buildJsonObject {
            put("kind", "topUp")
            put("rechargeId", rechargeId)
            put("amount", recharge["amount"]!!)
            put("msisdn", recharge["msisdn"]!!)
        })
        val token = form["paymentToken"]?.firstOrNull()
        if (token != null) state.setPaymentPaid(paymentId)
        state.merge("topUp", buildJsonObject {
            put("recharges", JsonObject(section.recharges() + (rechargeId to JsonObject(recharge + ("paymentId" to JsonPrimitive(paymentId))))))
        })
        Reply.json(buildJsonObject {
            putJsonObject("urlParams") {
                put("paymentId", paymentId)
                if (token != null) {
                    put("nextAction", "NOTHING")
                    put("url", null as String?)
                } else {
                    put("nextAction", "CONTINUE_TO_BANK")
                    put("url", gatewayUrl(call, paymentId))
                }
            }
        })
    }
}

private fun JsonObject.recharges(): JsonObject = this["recharges"] as? JsonObject ?: JsonObject(emptyMap())

private fun JsonObject.methods(): List<JsonObject> = (this["paymentMethods"] as? JsonArray).orEmpty().map { it.jsonObject }

private fun rechargeHash(id: Long, msisdn: String, amount: Double): String =
    MessageDigest.getInstance("SHA-256").digest("$id:$msisdn:$amount".encodeToByteArray())
        .take(8).joinToString("") { "%02x".format(it) }
