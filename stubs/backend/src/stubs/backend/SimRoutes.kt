// A stand-in replacement for the operator's backend, for local runs and tests: checkout sessions
// (sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient), tracked orders and SIM delivery
// (sk.o2.mojeo2.trackedorder.*.remote), eSIM reservation of an order (sk.o2.mojeo2.esim.EsimApiClientImpl),
// the eSIM platform's activation API that the eSIM SDK calls (prepareReleaseICCID, getProfileStatus
// under sdk/*/executeDeviceActions/v1, see sk.o2.esim.EsimManagerFactoryImpl) and multi-SIM slot
// orders (the SIM-delivery form of api/userGroup/2.0.0; other invitations go on to the user-group area).
// State section "sim":
//   sessions        checkout session ids started so far
//   orders          [{orderNumber, secureOrderNumber, orderStatus, sourceSystem, oneTimePrice,
//                   paymentCardCheckAmount, msisdn, portInMsisdn, orderLabels, shortSimSerialNumber,
//                   esim: {token, puk}, paymentMethod: {paymentMethodTypeName, uniqueName,
//                   paymentMethodTypeSkuId, isNative}, deliveryMethod, simType}] - esim only for eSIM
//                   orders, paymentMethod only for orders the onboarding pays; the token is the
//                   validation token that authenticates the eSIM platform calls for this order. The
//                   checkout's confirmSummary (OnboardingRoutes.kt) adds the order it makes.
//   esimProfiles    [{iccid, activationCode, secureOrderNumber, confirmed, polls}] reserved so far; a
//                   confirmed profile reports Downloaded on its first status call and Installed after
//   multiSimGroup   the subscriber's O2_CONNECT group (ApiUserGroup JSON)
//   multiSimCategories [{id, msisdnBehavior}] the device categories a slot may be ordered for
//   maxMultiSimSlots slots a group may hold
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

private const val SECTION = "sim"

internal fun Router.simRoutes(state: BackendState) {
    post("api/bff/session/1.0.0/start") { _ ->
        val sessions = state.section(SECTION).list("sessions")
        val id = "SESSION-${sessions.size + 1}"
        state.merge(SECTION, buildJsonObject { put("sessions", JsonArray(sessions + JsonPrimitive(id))) })
        Reply.json(buildJsonObject { put("o2SessionId", id) })
    }
    get("api/onboarding/2.0.0/order/detail") { call ->
        val order = state.order(call.query("secureOrderNumber"))
            ?: return@get Reply.error(404, "Order not found", "ORDER_NOT_FOUND")
        Reply.json(buildJsonObject {
            put("orderNumber", order["orderNumber"]!!)
            put("secureOrderNumber", order["secureOrderNumber"]!!)
            put("orderStatus", state.trackedStatus(order))
            put("sourceSystem", order["sourceSystem"]!!)
            put("oneTimePrice", order["oneTimePrice"] ?: JsonNull)
            put("paymentCardCheckAmount", order["paymentCardCheckAmount"] ?: JsonNull)
            put("activationData", if (order.text("orderStatus") == "FINISHED_IN_BACKENDS") buildJsonObject {
                put("msisdn", order["msisdn"]!!)
                put("portInMsisdn", order["portInMsisdn"] ?: JsonNull)
            } else JsonNull)
        })
    }
    // The short serial number printed on the delivered SIM proves the delivery; the order is then
    // finished in the backends.
    post("api/onboarding/2.0.0/confirmSIMDelivery") { call ->
        val body = call.json().jsonObject
        val order = state.order(body.text("secureOrderNumber"))
        if (order == null || order.text("shortSimSerialNumber") == null ||
            order.text("shortSimSerialNumber") != body.text("simSerialNumShort")
        ) {
            return@post Reply.error(404, "No SIM with this serial number in the order", "SIM_NOT_FOUND")
        }
        state.updateOrder(order.text("secureOrderNumber")!!) { it.with("orderStatus", JsonPrimitive("FINISHED_IN_BACKENDS")) }
        Reply.json(buildJsonObject {
            put("msisdn", order["msisdn"]!!)
            put("orderLabels", order["orderLabels"] ?: JsonArray(emptyList()))
        })
    }
    get("api/bff/order-detail/1.0.0/order/{orderId}") { call ->
        state.checkSession(call)?.let { return@get it }
        val order = state.order(call.param("orderId"))
            ?: return@get Reply.error(404, "Order not found", "ORDER_NOT_FOUND")
        val esim = order["esim"] as? JsonObject
        val paymentMethod = order["paymentMethod"] as? JsonObject
        if (esim == null && paymentMethod == null) return@get Reply.error(400, "The order has no eSIM", "NO_ESIM")
        Reply.json(buildJsonObject {
            put("orderNumber", order["orderNumber"]!!)
            put("secureOrderNumber", order["secureOrderNumber"]!!)
            put("orderStatus", order["orderStatus"]!!)
            if (esim != null) put("esimDownloadInfo", buildJsonObject {
                put("validationToken", buildJsonObject {
                    put("msisdn", order["msisdn"]!!)
                    put("token", esim["token"]!!)
                })
            })
            // An order to be paid in the onboarding (OrderPaymentApiClient) has its payment method.
            if (paymentMethod != null) {
                put("checkout", buildJsonObject { put("paymentMethod", paymentMethod) })
                put("priceSummary", buildJsonObject {
                    put("oneTimePriceTotal", (order["oneTimePrice"] as? JsonPrimitive)?.contentOrNull?.toDouble() ?: 0.0)
                    put("paymentCardCheckAmount", order["paymentCardCheckAmount"] ?: JsonNull)
                })
            }
        })
    }
    // Paying an order by card: a gateway payment of the order is created and its page handed out
    // (the gateway answers unpaid until a test sets the payment paid). Google Pay tokens are not served.
    post("api/bff/order-detail/1.0.0/payOrderOnline/{orderId}") { call ->
        state.checkSession(call)?.let { return@post it }
        val order = state.order(call.param("orderId"))
            ?: return@post Reply.error(404, "Order not found", "ORDER_NOT_FOUND")
        val body = call.json().jsonObject
        if (body.text("paymentToken") != null) return@post Reply.error(400, "Native payments are not served", "NATIVE_NOT_SERVED")
        val id = state.newPayment(buildJsonObject {
            put("secureOrderNumber", order["secureOrderNumber"]!!)
            put("requestId", body["requestId"] ?: JsonNull)
        })
        Reply.json(buildJsonObject {
            put("result", "URL")
            put("redirect", gatewayUrl(call, id))
        })
    }
    post("api/bff/order-detail/1.0.0/confirmESIMReservation/{orderId}") { call ->
        state.checkSession(call)?.let { return@post it }
        val order = state.order(call.param("orderId"))
            ?: return@post Reply.error(404, "Order not found", "ORDER_NOT_FOUND")
        val iccid = call.json().jsonObject.text("simICCID")
        val profile = state.section(SECTION).list("esimProfiles").map { it.jsonObject }
            .find { it.text("iccid") == iccid && it.text("secureOrderNumber") == order.text("secureOrderNumber") }
            ?: return@post Reply.error(400, "No eSIM reserved with this ICCID", "ESIM_NOT_RESERVED")
        state.updateProfile(profile.text("iccid")!!) { it.with("confirmed", JsonPrimitive(true)) }
        Reply.json(buildJsonObject {
            put("msisdn", order["msisdn"]!!)
            put("puk", (order["esim"] as JsonObject)["puk"]!!)
            put("orderLabels", order["orderLabels"] ?: JsonArray(emptyList()))
        })
    }
    for (environment in listOf("inbound", "demodev")) {
        post("sdk/$environment/executeDeviceActions/v1/prepareReleaseICCID") { call -> prepareReleaseIccid(state, call) }
        post("sdk/$environment/executeDeviceActions/v1/getProfileStatus") { call -> profileStatus(state, call) }
    }
    // Multi-SIM slot orders share the invitation endpoint of the user-group area; invitations by
    // number are answered by that area.
    post("api/userGroup/2.0.0") { call ->
        val payload = (call.json() as? JsonObject)?.get("userGroup") as? JsonObject
        if (payload?.text("simType") == null) {
            Router().apply { userGroupRoutes(state) }.route(call.method, call.path).first(call)
        } else {
            orderMultiSimSlot(state, payload)
        }
    }
}

private fun prepareReleaseIccid(state: BackendState, call: Call): Reply {
    val order = state.orderOfToken(call) ?: return platformError(401, "Authentication failed: unknown token")
    val body = call.json().jsonObject
    if (body.text("primaryMsisdn") != order.text("msisdn")) {
        return platformError(400, "The MSISDN does not belong to the token")
    }
    val profiles = state.section(SECTION).list("esimProfiles")
    val secureNumber = order.text("secureOrderNumber")!!
    val iccid = "89421" + (100000000 + profiles.size + 1)
    val activationCode = "LPA:1\$smdp.${call.baseUrl.removePrefix("http://").trimEnd('/')}\$$secureNumber-${profiles.size + 1}"
    val profile = buildJsonObject {
        put("iccid", iccid)
        put("activationCode", activationCode)
        put("secureOrderNumber", secureNumber)
        put("confirmed", false)
        put("polls", 0)
    }
    state.merge(SECTION, buildJsonObject { put("esimProfiles", JsonArray(profiles + profile)) })
    return Reply.json(buildJsonObject {
        put("callResult", "0")
        put("actionList", buildJsonArray {
            add(buildJsonObject {
                put("callResult", "0")
                put("actionId", "1")
                put("iccid", iccid)
                put("activationCode", activationCode)
            })
        })
    })
}

private fun profileStatus(state: BackendState, call: Call): Reply {
    val order = state.orderOfToken(call) ?: return platformError(401, "Authentication failed: unknown token")
    val iccid = call.json().jsonObject.list("actionList").firstOrNull()?.jsonObject?.text("iccid")
    val profile = state.section(SECTION).list("esimProfiles").map { it.jsonObject }
        .find { it.text("iccid") == iccid && it.text("secureOrderNumber") == order.text("secureOrderNumber") }
        ?: return platformError(404, "Unknown ICCID")
    val confirmed = profile["confirmed"]?.jsonPrimitive?.booleanOrNull == true
    val polls = profile["polls"]?.jsonPrimitive?.intOrNull ?: 0
    // An unconfirmed reservation stays released; a confirmed one is downloaded, then installed.
    val (status, percentage) = when {
        !confirmed -> "Released" to 0
        polls == 0 -> "Downloaded" to 50
        else -> "Installed" to 100
    }
    if (confirmed) state.updateProfile(iccid!!) { it.with("polls", JsonPrimitive(polls + 1)) }
    return Reply.json(buildJsonObject {
        put("callResult", "0")
        put("actionList", buildJsonArray {
            add(buildJsonObject {
                put("callResult", "0")
                put("actionId", "1")
                put("iccid", iccid)
                put("smdpIccidStatus", status)
                put("progressBarPercentage", percentage.toString())
            })
        })
    })
}

private fun orderMultiSimSlot(state: BackendState, payload: JsonObject): Reply {
    val section = state.section(SECTION)
    val group = section["multiSimGroup"] as? JsonObject
        ?: return Reply.error(400, "Not eligible for multi-SIM", "NOT_ELIGIBLE")
    if (payload.text("groupId") != null && payload.text("groupId") != group["groupId"]?.jsonPrimitive?.contentOrNull) {
        return Reply.error(400, "Unknown group", "GROUP_NOT_FOUND")
    }
    val categories = section.list("multiSimCategories").map { it.jsonObject }
    val category = categories.find { it.text("id") == payload.text("deviceCategoryId") }
        ?: return Reply.error(400, "Unknown device category", "CATEGORY_NOT_FOUND")
    val members = group.list("members").map { it.jsonObject }
    val slots = members.filter { it.text("role") == "slave" }
    val maxSlots = section["maxMultiSimSlots"]?.jsonPrimitive?.intOrNull ?: 0
    val slotIndex = payload["slotIndex"]?.jsonPrimitive?.intOrNull
    val sharedCategories = categories.filter { it.text("msisdnBehavior") == "SHARED" }.mapNotNull { it.text("id") }
    return when {
        slots.size >= maxSlots -> Reply.error(400, "The group is full", "MAX_MEMBERS_COUNT")
        slotIndex == null || slots.any { (it["connect"] as? JsonObject)?.get("slotIndex")?.jsonPrimitive?.intOrNull == slotIndex } ->
            Reply.error(400, "The slot is taken", "SLOT_TAKEN")
        category.text("msisdnBehavior") == "SHARED" &&
            slots.any { (it["connect"] as? JsonObject)?.text("deviceCategoryId") in sharedCategories } ->
            Reply.error(400, "A slot sharing the MSISDN exists", "SHARED_MSISDN_SLOT_EXISTS")
        else -> {
            val slot = buildJsonObject {
                put("status", "pending")
                put("role", "slave")
                put("isAdmin", false)
                put("subscriber", JsonNull)
                put("BACuRefNo", JsonNull)
                put("name", JsonNull)
                put("avatarId", JsonNull)
                put("activeFrom", JsonNull)
                put("pendingTo", JsonNull)
                put("invitedBySubscriber", JsonNull)
                put("tariffId", JsonNull)
                put("consentReviewRequired", JsonNull)
                put("iban", JsonNull)
                put("benefits", JsonNull)
                put("connect", buildJsonObject {
                    put("deviceCategoryId", payload["deviceCategoryId"]!!)
                    put("ICCID", JsonNull)
                    put("MSISDN", JsonNull)
                    put("Substatus", if (payload.text("deliveryMethod") == "NO_SHIPPING") "WAITING_FOR_EWATCH" else "IN_DELIVERY")
                    put("simType", payload["simType"]!!)
                    put("roamingStatus", JsonNull)
                    put("dataStatus", JsonNull)
                    put("slotIndex", slotIndex)
                    put("activationOrderRef", JsonNull)
                    put("tariffActiveTo", JsonNull)
                })
            }
            val updated = group.with("members", JsonArray(members + slot))
                .with("maxMembersReached", JsonPrimitive(slots.size + 1 >= maxSlots))
            state.merge(SECTION, buildJsonObject { put("multiSimGroup", updated) })
            Reply.json(updated)
        }
    }
}

/** The eSIM platform's error body: {"ROOT": {"Error": {"Description"}}}. */
private fun platformError(status: Int, description: String) = Reply.json(
    buildJsonObject {
        put("ROOT", buildJsonObject { put("Error", buildJsonObject { put("Description", description) }) })
    },
    status,
)

private fun BackendState.checkSession(call: Call): Reply? {
    val sessionId = call.header("o2-session-id")
    return if (sessionId == null || section(SECTION).list("sessions").none { it.jsonPrimitive.contentOrNull == sessionId }) {
        Reply.error(401, "Unknown checkout session", "INVALID_SESSION")
    } else null
}

/** An order waiting for payment is processed once a gateway payment of it is paid. */
private fun BackendState.trackedStatus(order: JsonObject): JsonElement {
    val paid = section("payments").any { (id, payment) ->
        (payment as? JsonObject)?.text("secureOrderNumber") == order.text("secureOrderNumber") && isPaymentPaid(id)
    }
    val waiting = order.text("orderStatus") in setOf("PAYMENT_WAITING_FOR_CUSTOMER", "PAYMENT_FAILED")
    return if (paid && waiting) JsonPrimitive("PAYMENT_RECEIVED") else order["orderStatus"]!!
}

private fun BackendState.order(secureOrderNumber: String?): JsonObject? =
    section(SECTION).list("orders").map { it.jsonObject }.find { it.text("secureOrderNumber") == secureOrderNumber }

private fun BackendState.orderOfToken(call: Call): JsonObject? {
    val token = call.header("Authorization")?.removePrefix("Bearer ") ?: return null
    return section(SECTION).list("orders").map { it.jsonObject }
        .find { (it["esim"] as? JsonObject)?.text("token") == token }
        // The token of an eSIM change (EsimInstallationRoutes.kt) stands for the subscriber's own number.
        ?: section("esimInstallation").takeIf { it.text("token") == token }?.let { change ->
            buildJsonObject { put("msisdn", change["msisdn"] ?: JsonNull); put("secureOrderNumber", "esim-change-$token") }
        }
}

private fun BackendState.updateOrder(secureOrderNumber: String, change: (JsonObject) -> JsonObject) {
    val orders = section(SECTION).list("orders").map { it.jsonObject }
        .map { if (it.text("secureOrderNumber") == secureOrderNumber) change(it) else it }
    merge(SECTION, buildJsonObject { put("orders", JsonArray(orders)) })
}

private fun BackendState.updateProfile(iccid: String, change: (JsonObject) -> JsonObject) {
    val profiles = section(SECTION).list("esimProfiles").map { it.jsonObject }
        .map { if (it.text("iccid") == iccid) change(it) else it }
    merge(SECTION, buildJsonObject { put("esimProfiles", JsonArray(profiles)) })
}

private fun JsonObject.list(name: String): List<JsonElement> = (this[name] as? JsonArray).orEmpty()

private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

private fun JsonObject.with(name: String, value: JsonElement): JsonObject = JsonObject(this + (name to value))
