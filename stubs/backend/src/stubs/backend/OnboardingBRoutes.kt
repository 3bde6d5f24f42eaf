// A stand-in replacement for the operator's backend, for local runs and tests: the read-only order
// documents that the onboarding shows after the contract is signed
// (sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClientImpl). Every call
// names its purchase by the header o2-session-id.
// - GET api/bff/order-detail/1.0.0/thank-you/documents/{orderId} -> {documents: [{creationDate,
//   documentId, name}]} of that order.
// - GET .../thank-you/documents/{orderId}/files/{documentId} -> the document's bytes.
// - POST api/bff/order-detail/1.0.0/confirmDigitalSignature -> {orderStatus}: marks the order of
//   the session signed and answers with its status.
// - GET api/nfcp/1.0.0/{contractId}/final-signature/agreements -> {agreements: [ApiContractAgreement]}
//   of that contract, or {agreements: null} while its documents are not ready; 404 for an unknown
//   contract (sk.o2.mojeo2.onboarding.domain.remote.ContractDocumentsApiClientImpl).
// - POST api/nfcp/1.0.0/{contractId}/final-signature (start), .../summary -> {signatureSummary:
//   {agreements: [label], signingPerson}, signatureHotp}, .../data-signature {summaryHotp} -> {} and
//   the contract is signed when summaryHotp is the contract's signatureHotp (400 INVALID_HOTP).
// State section "onboardingB": {"readOnlyOrders": {orderNumber: {sessionId, orderStatus, signed,
// documents: [{documentId, name, creationDate, content}]}}, "contracts": {contractId: {agreements:
// [{label, documentChecksum, documentChecksumAlgorithm, order, externalId, mandatory,
// approvalType, approved, approvedAt, readAt}] or null, signingPerson: {identifyFirstname,
// identifySurname}, signatureHotp, contractingStarted, signed}}}.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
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
        Reply(200, document.text("content").orEmpty().encodeToByteArray(), "application/pdf")
    }
    get("api/nfcp/1.0.0/{contractId}/final-signature/agreements") { call ->
        val contract = state.section(SECTION_B)["contracts"]?.jsonObject?.get(call.param("contractId")) as? JsonObject
            ?: return@get Reply.json(bffErrorBody("CONTRACT_NOT_FOUND"), 404)
        Reply.json(buildJsonObject { put("agreements", contract["agreements"] ?: JsonNull) })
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
