package sk.o2.mojeo2.payment

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import stubs.backend.Backend
import stubs.backend.setConfig

/**
 * Runs [block] while the customer has a saved card (•••• 4242) that the payment methods of
 * [methodsSection] offer as a method of their own (id 15). The sections are put back afterwards,
 * since a test class's cases share one backend.
 */
internal fun Backend.withASavedCard(methodsSection: String, block: () -> Unit) {
    val methodsBefore = state.section(methodsSection)
    val cardsBefore = state.section("registeredCards")
    try {
        state.setConfig("PG.consent.latest", JsonPrimitive("PG-CONSENT-2026"))
        state.merge("registeredCards", buildJsonObject {
            put("registeredCard", buildJsonArray {
                add(buildJsonObject { put("id", 9001); put("maskedCardNumber", "**** **** **** 4242"); put("consent", "PG-CONSENT-2026") })
            })
        })
        val methods = state.section(methodsSection).getValue("paymentMethods").jsonArray
        val savedCard = JsonObject(methods[1].jsonObject + mapOf("id" to JsonPrimitive(15), "uniqueName" to JsonPrimitive("CardRegistered"), "cardUse" to JsonPrimitive("registered")))
        state.merge(methodsSection, buildJsonObject { put("paymentMethods", JsonArray(methods + savedCard)) })
        block()
    } finally {
        state[methodsSection] = methodsBefore
        state["registeredCards"] = cardsBefore
    }
}
