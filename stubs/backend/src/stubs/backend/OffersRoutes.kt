// A stand-in replacement for the operator's backend, for local runs and tests: invoices and
// their payment (sk.o2.mojeo2.evdera.remote.EvdeRaApiClientImpl), rewards
// (sk.o2.mojeo2.promotion.remote.PromotionApiClientImpl), device insurance
// (sk.o2.mojeo2.velsario.remote.VelsaRioApiClientImpl), refer-a-friend
// (sk.o2.mojeo2.membergetmember.remote.MemberGetMemberApiClient) and the kid SIM's extra credit
// (sk.o2.mojeo2.draratec.remote.DraraTecApiClientImpl).
// State section "offers":
//   finDocuments     {BAcuRefNo or "default": [ApiFinancialDocument JSON]}; the open-document
//                    summary is built from the unpaid ones; the documents of a payment (section
//                    "payments", kind finDocument) turn paid once it is paid (a test sets a
//                    gateway payment paid)
//   paymentMethods   [ApiPaymentMethod JSON] offered for invoice payments
//   explanations     {refNumber: explanation text}; feedbackOptions [ApiExplanationFeedback JSON]
//   explanationRatings [request JSON] received
//   promotionItems   [ApiPromotionItem JSON]
//   hwInsurances     [ApiVelsaRioRecord JSON]; uninsurableImeis [imei]
//   hwInsuranceOrders [{imei, productId, requestId}] taken (requestId: the X-Unique-Id the
//                    activation push answers with as its correlationId)
//   memberGetMember  ApiMemberGetMemberResponse JSON
//   kidSimCredit     {creditAmount, creditValidTo} or absent
//   bySubscriber     {subscriberId: {promotionItems, kidSimCredit}}: a subscriber's own values of these keys
//                    (ComplexRoutes.kt sectionFor); a subscriber without an entry uses the section's
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

private const val SECTION = "offers"

internal fun Router.offersRoutes(state: BackendState) {
    get("api/finDocuments/1.0.0") { call ->
        val docs = state.finDocs(call.query("BAcuRefNo"))
        val unpaid = docs.filter { it.string("status") != "DOCST_PAID" && (it.double("openAmount") ?: 0.0) > 0.0 }
        Reply.json(buildJsonObject {
            putJsonObject("financialDocuments") {
                put("financialDocument", JsonArray(docs))
                if (unpaid.isNotEmpty()) putJsonObject("openDocumentSummary") {
                    put("refNumber", unpaid.first().long("refNumber"))
                    put("amount", unpaid.sumOf { it.double("openAmount") ?: 0.0 })
                    put("specificSymbol", unpaid.first().long("refNumber"))
                    put("constantSymbol", "0308")
                    putJsonObject("documentsToPay") {
                        putJsonArray("financialDocument") {
                            unpaid.forEach { doc ->
                                add(buildJsonObject {
                                    put("refNumber", doc.long("refNumber"))
                                    put("type", doc.string("type"))
                                })
                            }
                        }
                    }
                }
            }
        })
    }
    get("api/paymentOptions/1.0.0") { call ->
        call.query("amount")?.toDoubleOrNull()?.takeIf { it > 0 }
            ?: return@get Reply.error(400, "Missing amount", "MISSING_PARAMETER")
        Reply.json(buildJsonObject {
            putJsonObject("paymentMethods") {
                put("paymentMethod", call.resolve(state.section(SECTION)["paymentMethods"] ?: JsonArray(emptyList())))
            }
        })
    }
    post("api/payFinancialDocument/1.0.0") { call ->
        val form = call.form()
        val profile = form["BAcuRefNo"]?.firstOrNull()
        val beneficiary = form["beneficiaryBAcuRefNo"]?.firstOrNull()
        val paidRefNumbers = form["paidRefNumber"].orEmpty()
        if (paidRefNumbers.isEmpty()) return@post Reply.error(400, "No document to pay", "MISSING_PARAMETER")
        val docsProfile = beneficiary ?: profile
        val docs = state.finDocs(docsProfile)
        val toPay = docs.filter { it.long("refNumber").toString() in paidRefNumbers }
        if (toPay.size != paidRefNumbers.size) return@post Reply.error(404, "Unknown document", "RC_FINANCIAL_DOCUMENT_NOT_FOUND")
        if (toPay.any { it.string("status") == "DOCST_PAID" }) {
            return@post Reply.error(400, "Document already paid", "RC_DOCUMENT_NOT_PAYABLE")
        }
        val paymentId = state.newPayment(buildJsonObject {
            put("kind", "finDocument")
            put("profile", docsProfile ?: "default")
            put("refNumbers", JsonArray(paidRefNumbers.map(::JsonPrimitive)))
        })
        val payNow = !form["paymentToken"]?.firstOrNull().isNullOrEmpty()
        // A native (Google Pay) token pays at once; other methods go through the gateway.
        if (payNow) state.setPaymentPaid(paymentId)
        Reply.json(buildJsonObject {
            putJsonObject("urlParams") {
                put("paymentId", paymentId.toString())
                put("nextAction", if (payNow) "NOTHING" else "CONTINUE_TO_BANK")
                put("url", if (payNow) null else gatewayUrl(call, paymentId))
            }
        })
    }
    get("api/invoiceDownload/1.0.0") { call ->
        val number = call.query("invoiceNumber") ?: return@get Reply.error(400, "Missing invoiceNumber", "MISSING_PARAMETER")
        val doc = state.section(SECTION)["finDocuments"]?.jsonObject?.values
            ?.flatMap { it.jsonArray.map(JsonElement::jsonObject) }
            ?.firstOrNull { it.long("refNumber").toString() == number }
            ?: return@get Reply.error(404, "Unknown document $number", "RC_FINANCIAL_DOCUMENT_NOT_FOUND")
        if (doc["existsPdf"]?.jsonPrimitive?.contentOrNull != "true") return@get Reply.error(404, "No PDF", "NO_PDF")
        Reply(200, agreementPdf("Invoice $number"), "application/pdf")
    }
    get("api/invoiceExplanation/1.0.0") { call ->
        val ref = call.query("invoiceRef") ?: return@get Reply.error(400, "Missing invoiceRef", "MISSING_PARAMETER")
        val text = state.section(SECTION)["explanations"]?.jsonObject?.get(ref)?.jsonPrimitive?.contentOrNull
            ?: return@get Reply.error(404, "No explanation for $ref", "NOT_FOUND")
        Reply.json(buildJsonObject {
            put("explanation", text)
            put("feedbackConfiguration",
                if (call.query("includeFeedbackConfiguration") == "true") {
                    state.section(SECTION)["feedbackOptions"] ?: JsonArray(emptyList())
                } else {
                    JsonNull
                })
        })
    }
    post("api/invoiceExplanationRating/1.0.0") { call ->
        val rating = call.json()
        synchronized(state) {
            val ratings = state.section(SECTION)["explanationRatings"]?.jsonArray.orEmpty()
            state.merge(SECTION, buildJsonObject { put("explanationRatings", JsonArray(ratings + rating)) })
        }
        Reply.empty()
    }

    get("api/subscriber/promotionItems/1.0.0") { call ->
        Reply.json(buildJsonObject {
            putJsonObject("promoItems") { put("promoItem", call.resolve(JsonArray(state.promotionItems(call)))) }
        })
    }
    post("api/subscriber/promotionItems/1.0.0") { call ->
        val form = call.form()
        val items = state.promotionItems(call)
        // A used item is named by its code; the other changes by the item id.
        val index = when (val status = form.first("status")) {
            "used" -> items.indexOfFirst { it.string("code") == form.first("promoCode") }
            "scratched", "accepted" -> items.indexOfFirst { it.string("id") == form.first("externalId") }
            else -> return@post Reply.error(400, "Unknown status $status", "INVALID_STATUS")
        }
        if (index < 0) return@post Reply.error(404, "Unknown promotion item", "NOT_FOUND")
        val newStatus = when (form.first("status")) {
            "used" -> "USED"
            "scratched" -> "SHOWN"
            else -> "ACTIVE"
        }
        state.storePromotionItems(call, items.mapIndexed { i, item -> if (i == index) item.with("status", newStatus) else item })
        Reply.empty()
    }
    post("api/promos/1.0.0") { call ->
        val promotionId = call.form().first("promoExternalId")
            ?: return@post Reply.error(400, "Missing promoExternalId", "MISSING_PARAMETER")
        val items = state.promotionItems(call)
        val index = items.indexOfFirst { it["promotion"]?.jsonObject?.string("externalId") == promotionId }
        if (index < 0) return@post Reply.error(404, "Unknown promotion $promotionId", "NOT_FOUND")
        // Activation generates the code once and lifts the item to ACTIVE.
        val item = items[index]
        val activated = item.with("status", "ACTIVE")
            .with("code", item.string("code") ?: "${promotionId.uppercase()}-${item.string("id")}")
        state.storePromotionItems(call, items.mapIndexed { i, it -> if (i == index) activated else it })
        Reply.json(buildJsonObject { put("promoItem", call.resolve(activated)) })
    }

    get("api/customer/hwInsurance/1.0.0") { call ->
        Reply.json(buildJsonObject {
            putJsonObject("hwInsuranceList") { put("hardware", call.resolve(JsonArray(state.hwInsurances()))) }
        })
    }
    get("api/customer/hwInsurance/1.0.0/search") { call ->
        val imei = call.query("imei") ?: return@get Reply.error(400, "Missing imei", "MISSING_PARAMETER")
        val uninsurable = state.section(SECTION)["uninsurableImeis"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
        if (imei in uninsurable) return@get Reply.error(412, "Device cannot be insured", "UNINSURABLE")
        val device = state.hwInsurances().firstOrNull { it.string("imei") == imei }
            ?: return@get Reply.error(404, "Unknown device $imei", "NOT_FOUND")
        Reply.json(buildJsonObject { put("hardware", call.resolve(device)) })
    }
    post("api/customer/hwInsurance/1.0.0") { call ->
        val form = call.form()
        val imei = form.first("imei") ?: return@post Reply.error(400, "Missing imei", "MISSING_PARAMETER")
        val productId = form.first("productId")
        val devices = state.hwInsurances()
        val device = devices.firstOrNull { it.string("imei") == imei }
            ?: return@post Reply.error(404, "Unknown device $imei", "NOT_FOUND")
        val insurance = device["insurance"]?.jsonObject ?: return@post Reply.error(412, "No insurance", "UNINSURABLE")
        if (insurance.string("productId") != productId) return@post Reply.error(400, "Unknown product $productId", "INVALID_PRODUCT")
        if (insurance.string("status") == "active") return@post Reply.error(400, "Already insured", "ALREADY_ACTIVE")
        // The order is taken; the insurance runs for a year from now under a new contract.
        val now = java.time.Instant.now()
        val activeInsurance = insurance.with("status", "active")
            .with("serviceId", "HW-$imei")
            .with("activeFrom", now.toString())
            .with("activeTo", now.plus(java.time.Duration.ofDays(365)).toString())
            .with("deductibleAmount", insurance["deductibleAmount"]?.jsonPrimitive?.doubleOrNull ?: 0.0)
        val order = buildJsonObject { put("imei", imei); put("productId", productId); put("requestId", call.header("X-Unique-Id")) }
        state.merge(SECTION, buildJsonObject {
            put("hwInsuranceOrders", JsonArray(state.section(SECTION)["hwInsuranceOrders"]?.jsonArray.orEmpty() + order))
            put("hwInsurances", JsonArray(devices.map {
                if (it.string("imei") == imei) JsonObject(it + ("insurance" to activeInsurance)) else it
            }))
        })
        Reply.empty()
    }

    get("api/promos/mgm/1.0.0") { _ ->
        val mgm = state.section(SECTION)["memberGetMember"] ?: return@get Reply.error(404, "No programme", "NOT_FOUND")
        Reply.json(mgm)
    }
    get("api/subscriber/creditBalance/1.0.0") { call ->
        Reply.json(buildJsonObject { put("currentCredit", state.sectionFor(SECTION, call)["kidSimCredit"] ?: JsonNull) })
    }
}

/** The documents of [profile]; those of a paid payment (native, or a gateway one set paid) read paid from then on. */
private fun BackendState.finDocs(profile: String?): List<JsonObject> = synchronized(this) {
    val docs = section(SECTION)["finDocuments"]?.jsonObject?.get(profile ?: "default")?.jsonArray.orEmpty().map { it.jsonObject }
    val settled = section("payments").filter { (id, payment) ->
        payment.jsonObject.let { it.string("kind") == "finDocument" && it.string("profile") == (profile ?: "default") && it["settled"] == null } &&
            isPaymentPaid(id)
    }
    if (settled.isEmpty()) return docs
    val refNumbers = settled.values.flatMap { it.jsonObject["refNumbers"]?.jsonArray.orEmpty() }.map { it.jsonPrimitive.content }.toSet()
    val updated = docs.map { doc -> if (doc.long("refNumber").toString() in refNumbers) paid(doc) else doc }
    storeFinDocs(profile, updated)
    merge("payments", JsonObject(settled.mapValues { (_, payment) -> payment.jsonObject.with("settled", true) }))
    updated
}

private fun BackendState.storeFinDocs(profile: String?, docs: List<JsonObject>) = synchronized(this) {
    val all = section(SECTION)["finDocuments"]?.jsonObject.orEmpty()
    merge(SECTION, buildJsonObject { put("finDocuments", JsonObject(all + ((profile ?: "default") to JsonArray(docs)))) })
}

private fun paid(doc: JsonObject): JsonObject =
    doc.with("status", "DOCST_PAID").with("dueStatus", "DUEST_PAID").with("openAmount", 0.0)
        .with("paymentDate", java.time.LocalDate.now().toString())

private fun BackendState.promotionItems(call: Call): List<JsonObject> =
    sectionFor(SECTION, call)["promotionItems"]?.jsonArray.orEmpty().map { it.jsonObject }

private fun BackendState.storePromotionItems(call: Call, items: List<JsonObject>) = synchronized(this) {
    mergeFor(SECTION, call, buildJsonObject { put("promotionItems", JsonArray(items)) })
}

private fun BackendState.hwInsurances(): List<JsonObject> =
    section(SECTION)["hwInsurances"]?.jsonArray.orEmpty().map { it.jsonObject }

private fun JsonObject.double(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull

private fun JsonObject.long(key: String): Long = (this[key] as? JsonPrimitive)?.contentOrNull?.toLong() ?: 0L

private fun JsonObject.with(key: String, value: Any?): JsonObject = JsonObject(this + (key to when (value) {
    null -> JsonNull
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is JsonElement -> value
    else -> JsonPrimitive(value.toString())
}))

private fun Map<String, List<String>>.first(key: String): String? = this[key]?.firstOrNull()
