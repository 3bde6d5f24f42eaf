// A stand-in replacement for the operator's backend, for local runs and tests: services, promo
// codes, stories, next best offers and call-me-back (sk.o2.services.remote.ServiceApiClientImpl,
// sk.o2.promocodes.remote.PromoCodesApiClientImpl, sk.o2.stories.StoriesApiClientImpl,
// sk.o2.nbo.remote.NboApiClientV2, sk.o2.callmeback.CallMeBackApiClientImpl).
// State section "featuresB":
//   serviceCatalogue  {productId: {productName, serviceGroup, excludes: [productId], dependents: [productId], activeHours}}
//   A product that the caller adds through api/service/2.0.0 turns active in the caller's subscriber
//   complex (section "complex"), where it is listed inactive ("D"), from now (for activeHours if it has
//   them) under its new instanceId; one the caller deletes turns inactive there.
//   A modify through api/subscriber/multiservice of a service the caller's complex lists sets its parameters there;
//   one through api/service/2.0.0 with optionId and optionValue sets that option among its productOptions there.
//   multiserviceRequestIds [X-Unique-Id] of the accepted api/subscriber/multiservice requests (a push's correlationId)
//   activeServices    [{productId, instanceId, parameters: {key: value}}]
//   retentionOffers   {productId: {id, header, label, description}}
//   promoCodeCatalogue {CODE: {description, validTo}}; usedPromoCodes [CODE]
//   promoCodes        [{id, code: {code}, validTo, status, promoGroup, promoExternalId, appliedToSubscriber}]
//   stories           {storyPath: response JSON}; "{base}" in its strings becomes this server's address
//   nboOffers         {nboId: {promoItemId, status}}; nboAnswers [{nboId, answerId, msisdn}]
//   callMeBackRequests [CallMeBackRequest JSON]
//   yearReviews       {subscriber serial: ApiWrappedResponse JSON} (sk.o2.mojeo2.wrapped.remote.WrappedApiClient)
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

private const val SECTION = "featuresB"
private const val PROMO_CODE_PRODUCT = "TIB:VIRTUAL_PROMOCODE"

internal fun Router.featuresBRoutes(state: BackendState) {
    get("api/service/2.0.0/test") { call ->
        val productId = call.query("productId") ?: return@get Reply.error(400, "Missing productId", "MISSING_PARAMETER")
        val product = state.product(productId) ?: return@get Reply.error(404, "Unknown product $productId", "UNKNOWN_PRODUCT")
        // Activating removes the active services the product excludes; deactivating removes its
        // active dependents.
        val affectedIds = when (call.query("action")) {
            "add" -> product.ids("excludes")
            "delete" -> product.ids("dependents")
            else -> return@get Reply.error(400, "Unknown action", "INVALID_ACTION")
        }.filter { id -> state.activeServices().any { it.string("productId") == id } }
        Reply.json(buildJsonObject {
            putJsonObject("affectedServices") {
                putJsonArray("service") {
                    affectedIds.forEach { id ->
                        add(buildJsonObject {
                            put("productId", id)
                            put("productName", state.product(id)?.string("productName") ?: id)
                            put("serviceGroup", state.product(id)?.string("serviceGroup"))
                            put("action", "REMOVE")
                        })
                    }
                }
                put("validationToken", "$productId:${call.query("action")}")
            }
        })
    }
    post("api/service/2.0.0") { call ->
        val form = call.form()
        val subscriberId = state.callerSubscriberId(call)
        val reply = applyServiceAction(state, form.first("action"), form.first("productId"), form.first("instanceId")?.toLongOrNull(),
            pairParameters(form["parameterKey"].orEmpty(), form["parameterValue"].orEmpty()), subscriberId)
        val optionId = form.first("optionId")
        val optionValue = form.first("optionValue")
        if (reply.status < 400 && subscriberId != null && optionId != null && optionValue != null) {
            state.setOptionInComplex(subscriberId, form.first("productId"), optionId, optionValue)
        }
        reply
    }
    post("api/service/direct/1.0.0") { call ->
        val form = call.form()
        applyServiceAction(state, form.first("action"), form.first("productId"), null, emptyMap())
    }
    post("api/subscriber/multiservice/1.0.0") { call ->
        val services = call.json().jsonObject["services"]?.jsonArray.orEmpty()
        val subscriberId = state.callerSubscriberId(call)
        services.map { it.jsonObject }.forEach { service ->
            val parameters = service["parameters"]?.jsonArray.orEmpty().associate {
                it.jsonObject.string("parameterKey").orEmpty() to it.jsonObject.string("parameterValue").orEmpty()
            }
            // A modify of a service the caller's complex lists (the kid SIM's) sets its parameters there.
            if (service.string("action") == "modify" && subscriberId != null &&
                state.modifyInComplex(subscriberId, service.string("productId"), parameters)) return@forEach
            val reply = applyServiceAction(state, service.string("action"), service.string("productId"),
                service["instanceId"]?.jsonPrimitive?.longOrNull, parameters)
            if (reply.status >= 400) return@post reply
        }
        state.append("multiserviceRequestIds", JsonPrimitive(call.header("X-Unique-Id")))
        Reply.empty()
    }
    get("api/service/2.0.0/deactivationPromo") { call ->
        val offer = state.section(SECTION).obj("retentionOffers")?.obj(call.query("productId").orEmpty())
            ?: return@get Reply.error(404, "No retention offer", "NO_OFFER")
        Reply.json(buildJsonObject { putJsonObject("servicePromoOffer") { put("offer", offer) } })
    }

    get("api/validatePromo/1.0.0") { call ->
        val code = call.query("code").orEmpty().uppercase()
        val known = state.section(SECTION).obj("promoCodeCatalogue")?.obj(code)
        val used = code in state.usedPromoCodes()
        Reply.json(buildJsonObject {
            putJsonObject("validatePromoStatus") {
                put("eligible", known != null && !used)
                put("description", known?.string("description"))
                put("validTo", known?.string("validTo"))
                put("rejectionReason", when {
                    known == null -> "NOT_FOUND"
                    used -> "ALREADY_USED"
                    else -> null
                })
            }
        })
    }
    get("api/extra/codes/1.0.0") { call ->
        val group = call.query("promoGroup")
        val externalId = call.query("promoExternalId")
        val codes = state.section(SECTION)["promoCodes"]?.jsonArray.orEmpty().map { it.jsonObject }.filter { code ->
            (group == null || code.string("promoGroup") == group) &&
                (externalId == null || code.string("promoExternalId") == externalId)
        }
        Reply.json(buildJsonObject {
            if (codes.isEmpty()) put("subscriberPromotions", null as String?)
            else putJsonObject("subscriberPromotions") { put("subscriberPromotion", JsonArray(codes)) }
        })
    }

    get("api/stories") { call ->
        val story = state.section(SECTION).obj("stories")?.get(call.query("story").orEmpty())
            ?: return@get Reply.error(404, "No story ${call.query("story")}", "NOT_FOUND")
        Reply.json(call.resolve(story))
    }

    post("api/offer/2.0.0") { call ->
        val form = call.form()
        val nboId = form.first("nboId") ?: return@post Reply.error(400, "Missing nboId", "MISSING_PARAMETER")
        val answerId = form.first("answerId") ?: return@post Reply.error(400, "Missing answerId", "MISSING_PARAMETER")
        val offer = state.section(SECTION).obj("nboOffers")?.obj(nboId)
            ?: return@post Reply.error(404, "Unknown offer $nboId", "UNKNOWN_OFFER")
        state.append("nboAnswers", buildJsonObject {
            put("nboId", nboId)
            put("answerId", answerId)
            put("msisdn", form.first("msisdn"))
        })
        // Agreeing to an offer with a promotion item hands out that item; every other answer is blank.
        val promoItemId = offer.string("promoItemId")
        Reply.json(buildJsonObject {
            putJsonObject("promoResponse") {
                if (answerId == "Agrees with Offer" && promoItemId != null) {
                    put("type", "promo")
                    put("promoItemId", promoItemId)
                    put("status", offer.string("status"))
                } else {
                    put("type", "sk.o2.nbo.ApiNboReactionResponse.Blank")
                }
            }
        })
    }

    // The app names the subscriber id's parts the other way round: its type first, then its serial.
    get("api/yearReview/{personalIdentificationNumber}/{firstPart}") { call ->
        val review = state.section(SECTION).obj("yearReviews")?.obj(call.param("firstPart"))
            ?: return@get Reply.error(404, "No year review for ${call.param("firstPart")}", "NOT_FOUND")
        Reply.json(call.resolve(review))
    }

    post("api/callMeBack/1.0.0") { call ->
        val request = call.json().jsonObject
        if (request.string("callActivityType").isNullOrEmpty() || request.string("msisdn").isNullOrEmpty()) {
            return@post Reply.error(400, "callActivityType and msisdn are required", "INVALID_REQUEST")
        }
        state.append("callMeBackRequests", request)
        Reply.empty()
    }
}

/**
 * add puts the product among the active services (a promo code product marks its VALUE code used),
 * delete removes it, modify replaces its parameters.
 */
private fun applyServiceAction(
    state: BackendState,
    action: String?,
    productId: String?,
    instanceId: Long?,
    parameters: Map<String, String>,
    subscriberId: String? = null,
): Reply = synchronized(state) {
    if (productId == null) return Reply.error(400, "Missing productId", "MISSING_PARAMETER")
    if (productId == PROMO_CODE_PRODUCT) {
        val code = parameters["VALUE"]?.uppercase() ?: return Reply.error(400, "Missing VALUE", "MISSING_PARAMETER")
        if (state.section(SECTION).obj("promoCodeCatalogue")?.obj(code) == null || code in state.usedPromoCodes()) {
            return Reply.error(400, "Promo code $code is not eligible", "PROMO_CODE_NOT_ELIGIBLE")
        }
        state.append("usedPromoCodes", JsonPrimitive(code))
        return Reply.empty()
    }
    if (state.product(productId) == null) return Reply.error(400, "Unknown product $productId", "UNKNOWN_PRODUCT")
    val active = state.activeServices()
    val matches = { service: JsonObject ->
        service.string("productId") == productId &&
            (instanceId == null || service["instanceId"]?.jsonPrimitive?.longOrNull == instanceId)
    }
    val updated = when (action) {
        "add" -> {
            val nextInstance = (active.mapNotNull { it["instanceId"]?.jsonPrimitive?.longOrNull }.maxOrNull() ?: 0L) + 1
            active + buildJsonObject {
                put("productId", productId)
                put("instanceId", nextInstance)
                put("parameters", JsonObject(parameters.mapValues { JsonPrimitive(it.value) }))
            }
        }
        "delete" -> {
            if (active.none(matches)) return Reply.error(400, "Service $productId is not active", "NOT_ACTIVE")
            active.filterNot(matches)
        }
        "modify" -> {
            if (active.none(matches)) return Reply.error(400, "Service $productId is not active", "NOT_ACTIVE")
            active.map { if (matches(it)) JsonObject(it + ("parameters" to JsonObject(parameters.mapValues { p -> JsonPrimitive(p.value) }))) else it }
        }
        else -> return Reply.error(400, "Unknown action $action", "INVALID_ACTION")
    }
    state.merge(SECTION, buildJsonObject { put("activeServices", JsonArray(updated)) })
    if (subscriberId != null && action != "modify") state.setInComplex(subscriberId, productId, updated.lastOrNull().takeIf { action == "add" })
    Reply.empty()
}

/** The user's subscriber that the request names (as ComplexRoutes). */
private fun BackendState.callerSubscriberId(call: Call): String? = callerSubscribers(call)?.requested(call)?.string("subscriberId")

private fun BackendState.setInComplex(subscriberId: String, productId: String, added: JsonObject?) {
    val hours = product(productId)?.get("activeHours")?.jsonPrimitive?.longOrNull
    val now = java.time.Instant.now()
    updateComplexServices(subscriberId) { listed ->
        listed.map { service ->
            if (service.string("productId") != productId || service.string("status") != (if (added != null) "D" else "A")) service
            else if (added == null) JsonObject(service + ("status" to JsonPrimitive("D")))
            else JsonObject(service + mapOf(
                "status" to JsonPrimitive("A"),
                "activateOn" to JsonPrimitive(now.toString()),
                "instanceId" to added.getValue("instanceId"),
            ) + listOfNotNull(hours?.let { "validTo" to JsonPrimitive(now.plusSeconds(it * 3600).toString()) }))
        }
    }
}

/** Sets [parameters]' values on [productId] in [subscriberId]'s complex; false when the complex doesn't list it. */
private fun BackendState.modifyInComplex(subscriberId: String, productId: String?, parameters: Map<String, String>): Boolean =
    updateComplexServices(subscriberId) { listed ->
        if (listed.none { it.string("productId") == productId }) return@updateComplexServices null
        listed.map { service ->
            if (service.string("productId") != productId) return@map service
            val params = service.obj("parameters")?.get("parameter")?.jsonArray.orEmpty().map { it.jsonObject }.map { p ->
                parameters[p.string("key")]?.let { JsonObject(p + ("value" to JsonPrimitive(it))) } ?: p
            }
            JsonObject(service + ("parameters" to JsonObject(mapOf("parameter" to JsonArray(params)))))
        }
    }

/** Sets [productId]'s option [optionId] to [optionValue] among its productOptions in [subscriberId]'s complex. */
private fun BackendState.setOptionInComplex(subscriberId: String, productId: String?, optionId: String, optionValue: String) =
    updateComplexServices(subscriberId) { listed ->
        listed.map { service ->
            if (service.string("productId") != productId) return@map service
            val others = (service["productOptions"] as? JsonArray).orEmpty().filter { (it as? JsonObject)?.string("id") != optionId }
            JsonObject(service + ("productOptions" to JsonArray(others + buildJsonObject { put("id", optionId); put("value", optionValue) })))
        }
    }

/** Replaces the service list of [subscriberId]'s complex with what [update] makes of it; false when there is none or [update] gives null. */
private fun BackendState.updateComplexServices(subscriberId: String, update: (List<JsonObject>) -> List<JsonObject>?): Boolean =
    synchronized(this) {
        val subscribers = section("complex").obj("subscribers") ?: return false
        val complex = subscribers.obj(subscriberId) ?: return false
        val usage = complex.obj("servicesAndUsage") ?: return false
        val services = update(usage["service"]?.jsonArray.orEmpty().map { it.jsonObject }) ?: return false
        val newUsage = JsonObject(usage + ("service" to JsonArray(services)))
        merge("complex", buildJsonObject {
            put("subscribers", JsonObject(subscribers + (subscriberId to JsonObject(complex + ("servicesAndUsage" to newUsage)))))
        })
        true
    }

private fun pairParameters(keys: List<String>, values: List<String>): Map<String, String> =
    keys.zip(values).toMap()

private fun Map<String, List<String>>.first(name: String): String? = this[name]?.firstOrNull()

private fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject

private fun JsonObject.ids(name: String): List<String> =
    this[name]?.jsonArray.orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }

private fun BackendState.product(productId: String): JsonObject? = section(SECTION).obj("serviceCatalogue")?.obj(productId)

private fun BackendState.activeServices(): List<JsonObject> =
    section(SECTION)["activeServices"]?.jsonArray.orEmpty().map { it.jsonObject }

private fun BackendState.usedPromoCodes(): List<String> =
    section(SECTION)["usedPromoCodes"]?.jsonArray.orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }

private fun BackendState.append(key: String, element: JsonElement) = synchronized(this) {
    merge(SECTION, buildJsonObject { put(key, JsonArray(section(SECTION)[key]?.jsonArray.orEmpty() + element)) })
}
