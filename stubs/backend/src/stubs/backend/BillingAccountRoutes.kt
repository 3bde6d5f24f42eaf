// A stand-in replacement for the operator's backend, for local runs and tests: the invoice
// delivery, device budget, ComfortPay, documents and email-domain endpoints of the billing and
// account screens.
// POST api/billingArrangementDetail/1.0.0 {filter: [{billingRef: {value: {op, value}}, ...}]} ->
//   {billingArrangements: [{billingRef, billMedia: {type}, billingContact: {emailVerification, phones}}]}
// POST api/invoiceDeliveryModification/1.0.0 {billingRef, notificationPhones, email, decreasedSecurity}
//   switches that arrangement to digital delivery; a given email waits for verification (PROCESSING).
// GET api/hwBudget/1.0.0?BAcuRefNo= -> {hwBudget: ApiDeviceBudget} (a missing number reads "default").
// GET api/billingArrangement/1.0.0/test?paymentType=, GET .../recurringPaymentArrangement,
//   POST api/billingArrangement/1.0.0 form paymentType: the ComfortPay eligibility, arrangement and
//   switch between COMFORT_PAY and BANK_TRANSFER; the switch also sets the invoicePaymentType of the
//   caller's subscriber complex (section "complex") and keeps its X-Unique-Id as "requestId" (the
//   correlationId of the push that has the app read the complex again).
// POST api/dmsDocumentSearch/1.0.0 {paging: {offset, size}} -> {dmsDocumentSearchesResponseElement: [ApiDocument]};
// GET api/dmsDocumentDownload/1.0.0?id= -> the attachment: a one-page PDF showing its businessSubCategory.
// GET api/emailDomain/1.0.0?email= -> 204, or 400 for a domain listed as invalid.
// State section "billingAccount": {"invoiceDelivery": {billingRef: arrangement}, "hwBudget":
// {BAcuRefNo: ApiDeviceBudget}, "comfortPay": {"eligible", "paymentType", "arrangement", "requestId"},
// "documents": [ApiDocument], "invalidEmailDomains": [domain]}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

private const val SECTION = "billingAccount"

internal fun Router.billingAccountRoutes(state: BackendState) {
    post("api/billingArrangementDetail/1.0.0") { call ->
        val refs = call.json().jsonObject["filter"]?.jsonArray.orEmpty().mapNotNull {
            it.jsonObject["billingRef"]?.jsonObject?.get("value")?.jsonObject?.get("value")?.jsonPrimitive?.contentOrNull
        }
        val arrangements = state.section(SECTION).obj("invoiceDelivery")
        Reply.json(buildJsonObject {
            put("billingArrangements", JsonArray(refs.mapNotNull { ref ->
                (arrangements[ref] as? JsonObject)?.let { JsonObject(it + ("billingRef" to JsonPrimitive(ref))) }
            }))
        })
    }
    post("api/invoiceDeliveryModification/1.0.0") { call ->
        val body = call.json().jsonObject
        val ref = body["billingRef"]?.jsonPrimitive?.contentOrNull
            ?: return@post Reply.error(400, "Missing billingRef", "MISSING_PARAMETER")
        val email = body["email"]?.jsonPrimitive?.contentOrNull
        val phones = body["notificationPhones"]?.jsonArray ?: JsonArray(emptyList())
        synchronized(state) {
            val arrangements = state.section(SECTION).obj("invoiceDelivery")
            val current = arrangements[ref] as? JsonObject
                ?: return@post Reply.error(404, "No billing arrangement $ref", "NOT_FOUND")
            val contact = buildJsonObject {
                put("phones", phones)
                put("emailVerification", if (email == null) JsonNull else JsonArray(listOf(buildJsonObject {
                    put("status", "PROCESSING")
                    put("email", email)
                })))
            }
            val updated = JsonObject(current + mapOf(
                "billMedia" to buildJsonObject { put("type", "MO2") },
                "billingContact" to contact,
            ))
            state.merge(SECTION, buildJsonObject { put("invoiceDelivery", JsonObject(arrangements + (ref to updated))) })
        }
        Reply.empty()
    }
    get("api/hwBudget/1.0.0") { call ->
        val budgets = state.section(SECTION).obj("hwBudget")
        val budget = budgets[call.query("BAcuRefNo") ?: "default"] ?: budgets["default"]
            ?: return@get Reply.error(404, "No device budget", "NOT_FOUND")
        Reply.json(buildJsonObject { put("hwBudget", budget) })
    }
    get("api/billingArrangement/1.0.0/test") { call ->
        val comfortPay = state.section(SECTION).obj("comfortPay")
        val type = call.query("paymentType")
        val eligible = comfortPay["eligible"]?.jsonArray.orEmpty().any { it.jsonPrimitive.contentOrNull == type }
        if (eligible) Reply.empty() else Reply.error(400, "Payment type $type not available", "NOT_ELIGIBLE")
    }
    get("api/billingArrangement/1.0.0/recurringPaymentArrangement") { _ ->
        val comfortPay = state.section(SECTION).obj("comfortPay")
        val arrangement = comfortPay["arrangement"]
        if (comfortPay["paymentType"]?.jsonPrimitive?.contentOrNull != "COMFORT_PAY" || arrangement == null || arrangement is JsonNull) {
            Reply.error(404, "No recurring payment arrangement", "NOT_FOUND")
        } else {
            Reply.json(buildJsonObject { put("recurringPaymentArrangement", arrangement) })
        }
    }
    post("api/billingArrangement/1.0.0") { call ->
        val type = call.form()["paymentType"]?.firstOrNull()
            ?: return@post Reply.error(400, "Missing paymentType", "MISSING_PARAMETER")
        val comfortPay = state.section(SECTION).obj("comfortPay")
        if (comfortPay["eligible"]?.jsonArray.orEmpty().none { it.jsonPrimitive.contentOrNull == type }) {
            return@post Reply.error(400, "Payment type $type not available", "NOT_ELIGIBLE")
        }
        // ComfortPay charges the first registered card; without one it cannot be switched on.
        val card = state.section("registeredCards")["registeredCard"]?.jsonArray.orEmpty().firstOrNull()?.jsonObject
        if (type == "COMFORT_PAY" && card == null) return@post Reply.error(400, "No registered card", "NO_CARD")
        val arrangement: JsonElement = if (type == "COMFORT_PAY") buildJsonObject {
            put("id", "RPA-${card!!["id"]}")
            put("customerRef", state.section(SECTION)["customerRef"]?.jsonPrimitive?.contentOrNull ?: "CUST-1")
            put("recurringSubscriptionId", null as String?)
            put("recurringSubscriptionType", null as String?)
            put("status", "ACTIVE")
            put("payerSubscriberId", "1")
            put("payerSubscriberType", "GSM")
            put("tokenizedPaymentMethod", buildJsonObject {
                put("type", "PAYMENT_CARD")
                put("paymentCard", JsonObject(buildJsonObject {
                    put("subscriberType", "GSM")
                    put("subscriberId", "1")
                    put("msisdn", state.section(SECTION)["payerMsisdn"]?.jsonPrimitive?.contentOrNull ?: "0901123456")
                    put("customerRef", "CUST-1")
                } + card))
            })
        } else JsonNull
        state.merge(SECTION, buildJsonObject {
            put("comfortPay", JsonObject(comfortPay + mapOf("paymentType" to JsonPrimitive(type), "arrangement" to arrangement,
                "requestId" to JsonPrimitive(call.header("X-Unique-Id")))))
        })
        // The caller's subscriber now pays its invoices this way, as its complex reads.
        state.setInvoicePaymentType(call, if (type == "COMFORT_PAY") "comfortPay" else "bankTransfer")
        Reply.empty()
    }
    post("api/dmsDocumentSearch/1.0.0") { call ->
        val paging = call.json().jsonObject["paging"]?.jsonObject
        val offset = paging?.get("offset")?.jsonPrimitive?.intOrNull ?: 0
        val size = paging?.get("size")?.jsonPrimitive?.intOrNull ?: 50
        val documents = state.section(SECTION)["documents"]?.jsonArray.orEmpty()
            .drop(offset).take(size)
        Reply.json(buildJsonObject { put("dmsDocumentSearchesResponseElement", JsonArray(documents)) })
    }
    get("api/dmsDocumentDownload/1.0.0") { call ->
        val id = call.query("id")
        val document = state.section(SECTION)["documents"]?.jsonArray.orEmpty()
            .map { it.jsonObject }.firstOrNull { it["urlContext"]?.jsonPrimitive?.contentOrNull == id }
            ?: return@get Reply.error(404, "No document $id", "NOT_FOUND")
        Reply(200, agreementPdf(document["businessSubCategory"]!!.jsonPrimitive.content), "application/octet-stream")
    }
    get("api/emailDomain/1.0.0") { call ->
        val email = call.query("email") ?: return@get Reply.error(400, "Missing email", "MISSING_PARAMETER")
        val domain = email.substringAfterLast('@', "")
        val invalid = state.section(SECTION)["invalidEmailDomains"]?.jsonArray.orEmpty()
            .any { it.jsonPrimitive.contentOrNull.equals(domain, ignoreCase = true) }
        if (domain.isEmpty() || invalid) Reply.error(400, "Invalid email domain $domain", "INVALID_EMAIL_DOMAIN")
        else Reply.empty()
    }
}

/** Sets invoicePaymentType in the complex of the request's subscriber (ComplexRoutes.kt), if it has one. */
private fun BackendState.setInvoicePaymentType(call: Call, paymentType: String) = synchronized(this) {
    val id = callerSubscribers(call)?.requested(call)?.get("subscriberId")?.jsonPrimitive?.contentOrNull ?: return@synchronized
    val complexes = section("complex").obj("subscribers")
    val complex = complexes[id] as? JsonObject ?: return@synchronized
    val subscriber = JsonObject(complex.obj("subscriber") + ("invoicePaymentType" to JsonPrimitive(paymentType)))
    merge("complex", buildJsonObject { put("subscribers", JsonObject(complexes + (id to JsonObject(complex + ("subscriber" to subscriber))))) })
}

private fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
