// A stand-in replacement for the operator's backend, for local runs and tests: the subscriber's
// registered payment card (sk.o2.registeredcard.remote.RegisteredCardApiClientImpl), in both the
// 1.0.0 and the 2.0.0 paths.
// GET registeredCards -> RegisteredCardsResponse {"registeredCards": {"registeredCard": [...]}}
// DELETE registeredCards?id= -> 204
// POST authorization, form consent, clientRequestUniqueId, [callbackMethod] -> {"urlParams":
// {"paymentId", "url"}}: a gateway payment; once it is paid, the card shows up in the list.
// POST consent, form id, consent, clientRequestUniqueId -> 204
// State section "registeredCards": {"registeredCard": [ApiRegisteredCard], "registrations": {paymentId: {consent}}}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal fun Router.registeredCardRoutes(state: BackendState) {
    for ((list, authorization, consent) in listOf(
        Triple("api/registeredCards/1.0.0", "api/registeredCards/authorization/1.0.0", "api/registeredCards/consent/1.0.0"),
        Triple("api/registeredCards/2.0.0", "api/registeredCards/2.0.0/authorization", "api/registeredCards/2.0.0/consent"),
    )) {
        get(list) {
            Reply.json(buildJsonObject {
                putJsonObject("registeredCards") { put("registeredCard", JsonArray(state.registeredCards())) }
            })
        }
        delete(list) { call ->
            val id = call.query("id")?.toLongOrNull() ?: return@delete Reply.error(400, "Missing id", "MISSING_PARAMETER")
            synchronized(state) {
                val cards = state.registeredCards()
                if (cards.none { it.cardId() == id }) return@delete Reply.error(404, "No card $id", "CARD_NOT_FOUND")
                state.merge("registeredCards", buildJsonObject { put("registeredCard", JsonArray(cards.filter { it.cardId() != id })) })
            }
            Reply.empty()
        }
        post(authorization) { call ->
            val form = call.form()
            val consentText = form["consent"]?.firstOrNull()
                ?: return@post Reply.error(400, "Missing consent", "MISSING_PARAMETER")
            val paymentId = state.newPayment(buildJsonObject { put("kind", "cardRegistration") })
            state.merge("registeredCards", buildJsonObject {
                put("registrations", JsonObject(state.section("registeredCards").registrations() +
                    (paymentId.toString() to buildJsonObject { put("consent", consentText) })))
            })
            Reply.json(buildJsonObject {
                putJsonObject("urlParams") {
                    put("paymentId", paymentId)
                    put("url", gatewayUrl(call, paymentId))
                }
            })
        }
        post(consent) { call ->
            val form = call.form()
            val id = form["id"]?.firstOrNull()?.toLongOrNull() ?: return@post Reply.error(400, "Missing id", "MISSING_PARAMETER")
            val consentText = form["consent"]?.firstOrNull() ?: return@post Reply.error(400, "Missing consent", "MISSING_PARAMETER")
            synchronized(state) {
                val cards = state.registeredCards()
                if (cards.none { it.cardId() == id }) return@post Reply.error(404, "No card $id", "CARD_NOT_FOUND")
                state.merge("registeredCards", buildJsonObject {
                    put("registeredCard", JsonArray(cards.map {
                        if (it.cardId() == id) JsonObject(it + ("consent" to kotlinx.serialization.json.JsonPrimitive(consentText))) else it
                    }))
                })
            }
            Reply.empty()
        }
    }
}

private fun JsonObject.registrations(): JsonObject = this["registrations"] as? JsonObject ?: JsonObject(emptyMap())

private fun JsonObject.cardId(): Long = getValue("id").jsonPrimitive.long

/**
 * The stored cards; a registration whose gateway payment was paid becomes the subscriber's card
 * (one card per subscriber), with the consent it was started under.
 */
private fun BackendState.registeredCards(): List<JsonObject> = synchronized(this) {
    val section = section("registeredCards")
    var cards = (section["registeredCard"] as? JsonArray).orEmpty().map { it.jsonObject }
    val pending = section.registrations()
    val paid = pending.keys.filter { isPaymentPaid(it) }
    if (paid.isNotEmpty()) {
        for (paymentId in paid) {
            cards = listOf(buildJsonObject {
                put("id", paymentId.toLong())
                put("maskedCardNumber", "**** **** **** " + paymentId.takeLast(4).padStart(4, '0'))
                put("consent", pending.getValue(paymentId).jsonObject["consent"]!!)
            })
        }
        merge("registeredCards", buildJsonObject {
            put("registeredCard", JsonArray(cards))
            put("registrations", JsonObject(pending - paid.toSet()))
        })
    }
    cards
}
