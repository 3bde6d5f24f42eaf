// A stand-in replacement for the operator's backend, for local runs and tests: the read-only order
// documents that the onboarding shows after the contract is signed
// (sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClientImpl). Every call
// names its purchase by the header o2-session-id.
// - GET api/bff/order-detail/1.0.0/thank-you/documents/{orderId} -> {documents: [{creationDate,
//   documentId, name}]} of that order.
// - GET .../thank-you/documents/{orderId}/files/{documentId} -> the document's PDF (one page showing
//   its name).
// - POST api/bff/order-detail/1.0.0/confirmDigitalSignature -> {orderStatus}: marks the order of
//   the session signed and answers with its status.
// - GET api/nfcp/1.0.0/{contractId}/final-signature/agreements -> {agreements: [ApiContractAgreement]}
//   of that contract, or {agreements: null} while its documents are not ready; 404 for an unknown
//   contract (sk.o2.mojeo2.onboarding.domain.remote.ContractDocumentsApiClientImpl).
// - GET .../final-signature/agreements/{order} -> the PDF of the contract's agreement numbered
//   {order} (one page showing its label); PUT .../agreements/{order}/reading -> {} sets its readAt;
//   PUT .../agreements/{order}/approval ({approve}) -> {} sets approved and approvedAt (null when
//   refused); 404 AGREEMENT_NOT_FOUND for a number the contract lacks.
// - POST api/nfcp/1.0.0/{contractId}/notifications ({event, eventData, screenType, sequenceNumber})
//   -> {}: kept in the contract's notifications.
// - POST api/nfcp/1.0.0/{contractId}/final-signature (start), .../summary -> {signatureSummary:
//   {agreements: [label], signingPerson}, signatureHotp}, .../data-signature {summaryHotp} -> {} and
//   the contract is signed when summaryHotp is the contract's signatureHotp (400 INVALID_HOTP).
// State section "onboardingB": {"readOnlyOrders": {orderNumber: {sessionId, orderStatus, signed,
// documents: [{documentId, name, creationDate}]}}, "contracts": {contractId: {agreements:
// [{label, documentChecksum, documentChecksumAlgorithm, order, externalId, mandatory,
// approvalType, approved, approvedAt, readAt}] or null, signingPerson: {identifyFirstname,
// identifySurname}, signatureHotp, contractingStarted, signed, notifications: [request], tid}}}.
// A contract the face-reco area creates (FaceRecoRoutes.kt) has no agreements until its order is made.
package stubs.backend

import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

private const val SECTION_B = "onboardingB"

internal fun Router.onboardingBRoutes(state: BackendState) {
    get("api/bff/order-detail/1.0.0/thank-you/documents/{orderId}") { call ->
        val order = state.readOnlyOrder(call.param("orderId"), call.header("o2-session-id"))
            ?: return@get orderNotFound()
        Reply.json(buildJsonObject {
            putJsonArray("documents") {
                order.documents().forEach { document ->
                    add(buildJsonObject {
                        put("creationDate", document["creationDate"]!!)
                        put("documentId", document["documentId"]!!)
                        put("name", document["name"]!!)
                    })
                }
            }
        })
    }
    get("api/bff/order-detail/1.0.0/thank-you/documents/{orderId}/files/{documentId}") { call ->
        val order = state.readOnlyOrder(call.param("orderId"), call.header("o2-session-id"))
            ?: return@get orderNotFound()
        val document = order.documents().find { it.text("documentId") == call.param("documentId") }
            ?: return@get Reply.json(bffErrorBody("DOCUMENT_NOT_FOUND"), 404)
        Reply(200, agreementPdf(document.text("name")!!), "application/pdf")
    }
    get("api/nfcp/1.0.0/{contractId}/final-signature/agreements") { call ->
        val contract = state.section(SECTION_B)["contracts"]?.jsonObject?.get(call.param("contractId")) as? JsonObject
            ?: return@get Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        Reply.json(buildJsonObject { put("agreements", contract["agreements"] ?: JsonNull) })
    }
    get("api/nfcp/1.0.0/{contractId}/final-signature/agreements/{order}") { call ->
        val contract = state.contract(call.param("contractId")) ?: return@get Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        val agreement = (contract["agreements"] as? JsonArray).orEmpty().map { it.jsonObject }.find { it.text("order") == call.param("order") }
            ?: return@get Reply.json(bffErrorBody("AGREEMENT_NOT_FOUND"), 404)
        Reply(200, agreementPdf(agreement.text("label")!!), "application/pdf")
    }
    put("api/nfcp/1.0.0/{contractId}/final-signature/agreements/{order}/reading") { call ->
        state.updateAgreement(call) { mapOf("readAt" to JsonPrimitive(now())) }
    }
    put("api/nfcp/1.0.0/{contractId}/final-signature/agreements/{order}/approval") { call ->
        val approved = call.json().jsonObject["approve"]?.jsonPrimitive?.booleanOrNull == true
        state.updateAgreement(call) { mapOf("approved" to JsonPrimitive(approved), "approvedAt" to if (approved) JsonPrimitive(now()) else JsonNull) }
    }
    post("api/nfcp/1.0.0/{contractId}/notifications") { call ->
        val notification = call.json()
        state.updateContract(call.param("contractId")) { it + ("notifications" to JsonArray((it["notifications"] as? JsonArray).orEmpty() + notification)) }
            ?: return@post Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        Reply.json(buildJsonObject {})
    }
    // Signing: POST final-signature starts the contracting, POST .../summary answers the signer and
    // the contract's one-time password (400 NOT_STARTED before), POST .../data-signature signs the
    // contract when its summaryHotp is that password (400 INVALID_HOTP else).
    post("api/nfcp/1.0.0/{contractId}/final-signature") { call ->
        state.updateContract(call.param("contractId")) { it + ("contractingStarted" to JsonPrimitive(true)) }
            ?: return@post Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        Reply.json(buildJsonObject {})
    }
    post("api/nfcp/1.0.0/{contractId}/final-signature/summary") { call ->
        val contract = state.contract(call.param("contractId"))
            ?: return@post Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        if (contract.text("contractingStarted") != "true") return@post Reply.json(bffErrorBody("NOT_STARTED"), 400)
        Reply.json(buildJsonObject {
            put("signatureSummary", buildJsonObject {
                put("agreements", contract["agreements"]?.let { list ->
                    if (list is JsonNull) list else buildJsonArray { list.jsonArray.forEach { add(it.jsonObject["label"]!!) } }
                } ?: JsonNull)
                put("signingPerson", contract["signingPerson"] ?: JsonNull)
            })
            put("signatureHotp", contract["signatureHotp"] ?: JsonNull)
        })
    }
    post("api/nfcp/1.0.0/{contractId}/final-signature/data-signature") { call ->
        val hotp = call.json().jsonObject.text("summaryHotp")
        val contract = state.contract(call.param("contractId"))
            ?: return@post Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        if (contract.text("contractingStarted") != "true" || hotp == null || hotp != contract.text("signatureHotp")) {
            return@post Reply.json(bffErrorBody("INVALID_HOTP"), 400)
        }
        state.updateContract(call.param("contractId")) { it + ("signed" to JsonPrimitive(true)) }
        Reply.json(buildJsonObject {})
    }
    post("api/bff/order-detail/1.0.0/confirmDigitalSignature") { call ->
        val sessionId = call.header("o2-session-id")
        val orderNumber = synchronized(state) {
            val orders = state.section(SECTION_B)["readOnlyOrders"]?.jsonObject ?: JsonObject(emptyMap())
            val entry = orders.entries.find { (_, order) -> order.jsonObject.text("sessionId") == sessionId }
                ?: return@synchronized null
            val signed = JsonObject(entry.value.jsonObject + ("signed" to JsonPrimitive(true)))
            state.merge(SECTION_B, JsonObject(mapOf("readOnlyOrders" to JsonObject(orders + (entry.key to signed)))))
            entry.key
        } ?: return@post orderNotFound()
        val order = state.readOnlyOrder(orderNumber, sessionId)!!
        Reply.json(buildJsonObject { put("orderStatus", order["orderStatus"]!!) })
    }
}

private fun BackendState.contract(contractId: String): JsonObject? =
    section(SECTION_B)["contracts"]?.jsonObject?.get(contractId) as? JsonObject

private fun BackendState.updateContract(contractId: String, change: (JsonObject) -> Map<String, kotlinx.serialization.json.JsonElement>): JsonObject? =
    synchronized(this) {
        val contracts = section(SECTION_B)["contracts"]?.jsonObject ?: return@synchronized null
        val contract = contracts[contractId] as? JsonObject ?: return@synchronized null
        JsonObject(change(contract)).also { merge(SECTION_B, JsonObject(mapOf("contracts" to JsonObject(contracts + (contractId to it))))) }
    }

/** Sets the [change]d fields on the agreement that the call's path names; answers {} or 404. */
private fun BackendState.updateAgreement(call: Call, change: () -> Map<String, JsonElement>): Reply {
    var found = false
    updateContract(call.param("contractId")) { contract ->
        val agreements = (contract["agreements"] as? JsonArray).orEmpty().map { agreement ->
            if (agreement.jsonObject.text("order") != call.param("order")) agreement
            else JsonObject(agreement.jsonObject + change()).also { found = true }
        }
        contract + ("agreements" to JsonArray(agreements))
    } ?: return Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
    return if (found) Reply.json(buildJsonObject {}) else Reply.json(bffErrorBody("AGREEMENT_NOT_FOUND"), 404)
}

private fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()

/** A one-page PDF that shows [label]: an agreement's or a stored document's. */
internal fun agreementPdf(label: String): ByteArray {
    val stream = "BT /F1 18 Tf 56 770 Td (${label.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    val objects = listOf(
        "<</Type/Catalog/Pages 2 0 R>>",
        "<</Type/Pages/Kids[3 0 R]/Count 1>>",
        "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
        "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
        "<</Length ${stream.length}>>stream\n$stream\nendstream",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { index, body -> pdf.length.also { pdf.append("${index + 1} 0 obj$body endobj\n") } }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
    return pdf.toString().toByteArray(Charsets.ISO_8859_1)
}

private fun BackendState.readOnlyOrder(orderNumber: String, sessionId: String?): JsonObject? =
    (section(SECTION_B)["readOnlyOrders"]?.jsonObject?.get(orderNumber) as? JsonObject)
        ?.takeIf { sessionId != null && it.text("sessionId") == sessionId }

private fun JsonObject.documents(): List<JsonObject> =
    this["documents"]?.jsonArray?.map { it.jsonObject }.orEmpty()

private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

private fun orderNotFound() = Reply.json(bffErrorBody("ORDER_NOT_FOUND"), 404)

private fun bffErrorBody(code: String) = buildJsonObject {
    putJsonArray("validationResults") {
        add(buildJsonObject {
            put("errorCode", code)
            put("reasonCode", JsonPrimitive(null as String?))
            put("errorParams", buildJsonArray {})
        })
    }
}
