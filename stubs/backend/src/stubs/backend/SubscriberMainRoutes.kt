// A stand-in replacement for the operator's backend, for local runs and tests: rated events
// (sk.o2.mojeo2.ratedevents.data.RatedEventsApiClient) and the streaming partner's account links
// (sk.o2.mojeo2.subscription.remote.NetflixManagementApiClient).
// State section "subscriberMain":
//   ratedEvents        [ApiRatedEvent JSON]; eventTime is ISO date-time with offset
//   partnerUrlTemplate the partner page a registration or recovery link points to; "{token}" is
//                      replaced by the token issued, "{base}" by this server's address
//   partnerTokens      [{token, kind}] issued so far, kind "registration" or "recover"
//   currentTariffId    the subscriber's tariff; a tariff change replaces it by the target
//   tariffChangeImpacts [ApiTariffChangeImpact JSON] of the current tariff, one per target tariff
//   tariffChanges      [{requestId, oldTariffId, newTariffId}] accepted so far
//   statusRequests     [{requestId, requestedStatus, requestedDate}] accepted so far
//   serviceUiCategories [ApiServiceUiCategory JSON] the root categories, children nested in
//                      childCategories
//   bySubscriber       {subscriberId: {ratedEvents, currentTariffId, tariffChangeImpacts, tariffChanges,
//                      statusRequests}}: a subscriber's own values of these keys (ComplexRoutes.kt sectionFor);
//                      a subscriber without an entry uses the section's
package stubs.backend

import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

private const val SECTION = "subscriberMain"

internal fun Router.subscriberMainRoutes(state: BackendState) {
    get("api/ratedEvents/1.0.0") { call ->
        val from = call.query("dateFrom")?.let(::parseMillis)
            ?: return@get Reply.error(400, "Missing dateFrom", "MISSING_PARAMETER")
        val to = call.query("dateTo")?.let(::parseMillis)
            ?: return@get Reply.error(400, "Missing dateTo", "MISSING_PARAMETER")
        val events = state.sectionFor(SECTION, call)["ratedEvents"]?.jsonArray.orEmpty()
            .filter { event ->
                val time = event.jsonObject.text("eventTime")?.let(::parseMillis) ?: return@filter false
                time in from..to
            }
        // The backend answers 404 when the period holds no events.
        if (events.isEmpty()) return@get Reply.error(404, "No rated events in the period", "NOT_FOUND")
        Reply.json(buildJsonObject {
            putJsonObject("ratedEvents") { put("ratedEvent", JsonArray(events)) }
        })
    }
    get("api/changeTariffTestList/2.0.0") { call ->
        val section = state.sectionFor(SECTION, call)
        val tariffId = call.query("tariffId")
            ?: return@get Reply.error(400, "Missing tariffId", "MISSING_PARAMETER")
        // Impacts are only known for changes away from the subscriber's own tariff.
        if (tariffId != section.text("currentTariffId")) return@get Reply.error(400, "Not the current tariff", "TARIFF_MISMATCH")
        Reply.json(buildJsonObject {
            putJsonObject("changeTariffTest") { put("tariffs", section["tariffChangeImpacts"] ?: JsonArray(emptyList())) }
        })
    }
    post("api/tariff/1.0.0") { call ->
        val form = call.form()
        val section = state.sectionFor(SECTION, call)
        val oldTariffId = form["oldTariffId"]?.firstOrNull()
        val newTariffId = form["newTariffId"]?.firstOrNull()
            ?: return@post Reply.error(400, "Missing newTariffId", "MISSING_PARAMETER")
        if (oldTariffId != section.text("currentTariffId")) return@post Reply.error(400, "Not the current tariff", "TARIFF_MISMATCH")
        val targets = section["tariffChangeImpacts"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject.text("tariffId") }
        if (newTariffId !in targets) return@post Reply.error(400, "Tariff not available", "TARIFF_NOT_AVAILABLE")
        val changes = section["tariffChanges"]?.jsonArray.orEmpty()
        state.mergeFor(SECTION, call, buildJsonObject {
            put("currentTariffId", newTariffId)
            put("tariffChanges", JsonArray(changes + buildJsonObject {
                put("requestId", call.header("X-Unique-Id"))
                put("oldTariffId", oldTariffId)
                put("newTariffId", newTariffId)
            }))
        })
        Reply.empty()
    }
    post("api/subscriber/status/1.0.0") { call ->
        val form = call.form()
        val status = form["requestedStatus"]?.firstOrNull()
        if (status != "termination") return@post Reply.error(400, "Unknown status", "INVALID_STATUS")
        val date = form["requestedDate"]?.firstOrNull()
            ?: return@post Reply.error(400, "Missing requestedDate", "MISSING_PARAMETER")
        val requests = state.sectionFor(SECTION, call)["statusRequests"]?.jsonArray.orEmpty()
        state.mergeFor(SECTION, call, buildJsonObject {
            put("statusRequests", JsonArray(requests + buildJsonObject {
                put("requestId", call.header("X-Unique-Id"))
                put("requestedStatus", status)
                put("requestedDate", date)
            }))
        })
        Reply.empty()
    }
    get("api/productCatalogue/1.0.0/categories") { _ ->
        Reply.json(buildJsonObject {
            putJsonObject("productCategories") {
                put("productCategory", state.section(SECTION)["serviceUiCategories"] ?: JsonArray(emptyList()))
            }
        })
    }
    post("api/subscription/netflix/registration/1.0.0") { call -> partnerLink(state, call, "registration") }
    post("api/subscription/netflix/recover/1.0.0") { call -> partnerLink(state, call, "recover") }
}

private fun partnerLink(state: BackendState, call: Call, kind: String): Reply {
    val section = state.section(SECTION)
    val template = section.text("partnerUrlTemplate")
        ?: return Reply.error(503, "No partner page configured", "NOT_AVAILABLE")
    val issued = section["partnerTokens"]?.jsonArray.orEmpty()
    val token = "$kind-${issued.size + 1}"
    state.merge(SECTION, buildJsonObject {
        put("partnerTokens", JsonArray(issued + buildJsonObject { put("token", token); put("kind", kind) }))
    })
    val url = template.replace("{token}", token).replace("{base}", call.baseUrl)
    return Reply.json(buildJsonObject {
        putJsonObject("netflixRegistation") {
            put("token", token)
            put("urlTemplate", template)
            put("urlFinal", url)
        }
    })
}

private fun parseMillis(text: String): Long? =
    runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }.getOrNull()

private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
