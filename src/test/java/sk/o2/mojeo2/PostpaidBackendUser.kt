package sk.o2.mojeo2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import stubs.backend.Backend

/**
 * Makes the backend's seeded subscriber 1001 a postpaid one (invoice profile 5001, billing cycle of
 * December 2026) in both the user's party and the subscriber complex, before signing in. The
 * profile's financial documents (section "offers", asked by BAcuRefNo) are the seeded default ones.
 * [permissions], when given, replace the subscriber's permissions in the party.
 */
fun Backend.makeSeededSubscriberPostpaid(permissions: List<String>? = null) {
    val party = state.section("party")
    val user = party["users"]!!.jsonObject["1001"]!!.jsonObject
    val subscribers = user["subscribers"]!!.jsonArray.map { s ->
        val o = s.jsonObject
        if (o["subscriberId"].toString() != "1001") o
        else JsonObject(o + ("subscriberType" to JsonPrimitive("postpaid")) +
            (permissions?.let { mapOf("permissions" to JsonArray(it.map(::JsonPrimitive))) } ?: emptyMap()))
    }
    state.merge("party", buildJsonObject {
        put("users", JsonObject(party["users"]!!.jsonObject + ("1001" to JsonObject(user + ("subscribers" to JsonArray(subscribers))))))
    })
    val complex = state.section("complex")
    val entry = complex["subscribers"]!!.jsonObject["1001"]!!.jsonObject
    val old = entry["subscriber"]!!.jsonObject
    val tariff = JsonObject(old["tariffs"]!!.jsonArray[0].jsonObject + ("tariffTypeEnum" to JsonPrimitive("POSTPAID")))
    val subscriber = JsonObject(old + mapOf(
        "subscriberType" to JsonPrimitive("postpaid"), "BACuRefNo" to JsonPrimitive(5001),
        "BAName" to JsonPrimitive("Jan Novak, Bratislava"), "isChangedTariffInCurrentBc" to JsonPrimitive(false),
        "startOfBC" to JsonPrimitive("2026-12-01"), "endOfBC" to JsonPrimitive("2026-12-31"),
        "daysTillEndOfBC" to JsonPrimitive(15), "tariffs" to JsonArray(listOf(tariff)),
    ))
    state.merge("complex", buildJsonObject {
        put("subscribers", JsonObject(complex["subscribers"]!!.jsonObject + ("1001" to JsonObject(entry + ("subscriber" to subscriber)))))
    })
    val offers = state.section("offers")
    val finDocs = offers["finDocuments"]!!.jsonObject
    state.merge("offers", buildJsonObject { put("finDocuments", JsonObject(finDocs + ("5001" to finDocs["default"]!!))) })
}
