// A stand-in replacement for the operator's backend, for local runs and tests: the subscriber
// complex (sk.o2.complex.ComplexApiClient, POST api/subscriberComplex/2.0.0). The caller is the user
// of the bearer token's session (section "auth"); the answer is {"subscriberComplex": ...} of that
// user's subscriber in section "party" named by the query's subscriberId (the app adds it for a
// subscriber other than the default one), else the one flagged isActive, else the first.
// State section "complex": {"subscribers": {subscriberId: ApiComplex JSON {subscriber, servicesAndUsage,
// productPromotions, approvals, ssoAccount}}}; a subscriber without an entry answers 404.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

internal fun Router.complexRoutes(state: BackendState) {
    post("api/subscriberComplex/2.0.0") { call ->
        val active = (state.callerSubscribers(call) ?: return@post Reply.error(401, "Unauthorized")).requested(call)
            ?: return@post Reply.error(404, "No subscriber", "SUBSCRIBER_NOT_FOUND")
        val subscriberId = (active["subscriberId"] as? JsonPrimitive)?.contentOrNull
        val complex = (state.section("complex")["subscribers"] as? JsonObject)?.get(subscriberId) as? JsonObject
            ?: return@post Reply.error(404, "No complex for subscriber $subscriberId", "SUBSCRIBER_NOT_FOUND")
        Reply.json(buildJsonObject { put("subscriberComplex", complex) })
    }
}

/** The subscribers (section "party") of the user whose session the request's bearer token is; null without one. */
internal fun BackendState.callerSubscribers(call: Call): List<JsonObject>? {
    val token = call.header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
    val userId = token?.let { ((section("auth")["sessions"] as? JsonObject)?.get(it) as? JsonObject)?.get("userId") }
        ?.let { (it as? JsonPrimitive)?.contentOrNull } ?: return null
    return (((section("party")["users"] as? JsonObject)?.get(userId) as? JsonObject)?.get("subscribers") as? JsonArray)
        .orEmpty().filterIsInstance<JsonObject>()
}

/** The subscriber the request's subscriberId query names, else the one flagged isActive, else the first. */
internal fun List<JsonObject>.requested(call: Call): JsonObject? =
    call.query("subscriberId")?.let { id -> firstOrNull { (it["subscriberId"] as? JsonPrimitive)?.contentOrNull == id } }
        ?: firstOrNull { (it["isActive"] as? JsonPrimitive)?.booleanOrNull == true } ?: firstOrNull()

/**
 * Section [name] as the request's subscriber (as [requested]) sees it: the keys of that subscriber's entry in the
 * section's "bySubscriber" object, if it has one, take the place of the section's own keys.
 */
internal fun BackendState.sectionFor(name: String, call: Call): JsonObject = synchronized(this) {
    val section = section(name)
    val id = subscriberEntryId(section, call) ?: return section
    JsonObject(section + (section["bySubscriber"] as JsonObject).getValue(id).jsonObject)
}

/** Sets the keys of [changes] where [sectionFor] reads them for the request's subscriber; returns the new section. */
internal fun BackendState.mergeFor(name: String, call: Call, changes: JsonObject): JsonObject = synchronized(this) {
    val section = section(name)
    val id = subscriberEntryId(section, call) ?: return merge(name, changes)
    val entries = section["bySubscriber"] as JsonObject
    merge(name, buildJsonObject { put("bySubscriber", JsonObject(entries + (id to JsonObject(entries.getValue(id).jsonObject + changes)))) })
}

/** The request's subscriber when [section] has an entry for it in "bySubscriber", else null. */
private fun BackendState.subscriberEntryId(section: JsonObject, call: Call): String? {
    val id = (callerSubscribers(call)?.requested(call)?.get("subscriberId") as? JsonPrimitive)?.contentOrNull
    return id?.takeIf { (section["bySubscriber"] as? JsonObject)?.get(it) is JsonObject }
}
