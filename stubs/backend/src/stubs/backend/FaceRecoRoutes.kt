// A stand-in replacement for the operator's backend, for local runs and tests: the identity
// verification (Nfinity) of a purchase (sk.o2.facereco.remote.FaceRecoApiClientImpl).
// - POST api/nfcp/1.0.0/{tid}/identity-verification/biometric-check (header Idempotency-Key) ->
//   {status, hasAttemptsLeft, nextStep?: {name}}: matches the transaction's captured selfie against
//   its document photo. VERIFIED when both were captured and match; else NOT_VERIFIED (nextStep
//   "identification-document" without a document, else "identification-selfie") and one attempt
//   less. A repeated Idempotency-Key gets the answer it got first. Unknown tid -> 404 Nfinity error.
// - GET api/eligibleFacerecoDocuments/1.0.0?serviceProvider= -> {documents: [{documentCountry,
//   documentTypeIds, subscriberTypes}]}: the section's "eligibleDocuments", the documents a purchase
//   may prove the identity with (sk.o2.facereco.remote.EligibleDocumentsApiClientImpl).
// - POST api/nfdc/1.0.0/public/contract ({config: {scenario}, personVerify: {referenceDocumentCountry,
//   referenceDocumentType}}) -> {contract: {ctuid}, nfinityBiometrics: {verificationIdentifier}}: a new
//   transaction (the verification identifier) with its new contract, for a document "eligibleDocuments"
//   lists (else 400 Nfinity error); the contract goes into section "onboardingB" contracts with no
//   agreements yet (the checkout's confirmSummary makes them, OnboardingRoutes.kt).
// - GET api/nfcp/1.0.0/{tid}/config -> {mobileAppParams: [{code, value}]}: the section's "mobileAppParams".
// - POST api/nfcp/1.0.0/{tid}/identity-verification -> {}: the transaction's verification has started.
// - POST api/nfcp/1.0.0/{tid}/identity-verification/liveness/path -> {status, segments}: SUCCESS with a
//   new path of "livenessPathLength" corners (TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT; no corner
//   twice in a row), kept as the transaction's livenessPath; ERROR when no attempts are left.
//   The {tid} calls answer 404 Nfinity error for an unknown transaction.
// State section "facereco": {"eligibleDocuments": [...], "mobileAppParams": [{code, value}], "livenessPathLength",
// "transactions": {tid: {contractId, scenario, documentCountry, documentType, verificationStarted, livenessPath,
// documentCaptured, selfieCaptured, selfieMatchesDocument, attemptsLeft, answers: {idempotencyKey: answer},
// firstName, lastName}}} (the names the document gave; the checkout's confirmCustomerInfo reads them,
// OnboardingRoutes.kt).
package stubs.backend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

private const val SECTION = "facereco"

internal fun Router.faceRecoRoutes(state: BackendState) {
    post("api/nfcp/1.0.0/{tid}/identity-verification/biometric-check") { call ->
        val tid = call.param("tid")
        val key = call.header("Idempotency-Key")
        val answer = synchronized(state) {
            val transactions = state.section(SECTION)["transactions"]?.jsonObject ?: JsonObject(emptyMap())
            val transaction = transactions[tid]?.jsonObject ?: return@synchronized null
            val answers = transaction["answers"]?.jsonObject ?: JsonObject(emptyMap())
            key?.let { answers[it] }?.let { return@synchronized it.jsonObject }
            fun flag(name: String) = (transaction[name] as? JsonPrimitive)?.booleanOrNull == true
            val attemptsLeft = (transaction["attemptsLeft"] as? JsonPrimitive)?.intOrNull ?: 3
            val verified = flag("documentCaptured") && flag("selfieCaptured") && flag("selfieMatchesDocument")
            val left = if (verified) attemptsLeft else (attemptsLeft - 1).coerceAtLeast(0)
            val answer = buildJsonObject {
                put("status", if (verified) "VERIFIED" else "NOT_VERIFIED")
                put("hasAttemptsLeft", left > 0)
                if (!verified) putJsonObject("nextStep") {
                    put("name", if (flag("documentCaptured")) "identification-selfie" else "identification-document")
                }
            }
            val updated = JsonObject(
                transaction + ("attemptsLeft" to JsonPrimitive(left)) +
                    ("answers" to JsonObject(if (key != null) answers + (key to answer) else answers))
            )
            state.merge(SECTION, JsonObject(mapOf("transactions" to JsonObject(transactions + (tid to updated)))))
            answer
        } ?: return@post unknownTransaction(call)
        Reply.json(answer)
    }
    post("api/nfdc/1.0.0/public/contract") { call ->
        val request = call.json().jsonObject
        val document = request["personVerify"]?.jsonObject
        val country = document?.string("referenceDocumentCountry")
        val type = document?.string("referenceDocumentType")
        val eligible = (state.section(SECTION)["eligibleDocuments"] as? JsonArray).orEmpty().map { it.jsonObject }.any { listed ->
            listed.string("documentCountry") == country && (listed["documentTypeIds"] as? JsonArray).orEmpty().any { (it as? JsonPrimitive)?.contentOrNull == type }
        }
        if (!eligible) return@post nfinityError(call, 400, "Document $country $type is not eligible")
        val tid = UUID.randomUUID().toString()
        val contractId = UUID.randomUUID().toString()
        synchronized(state) {
            state.updateTransaction(tid) {
                buildJsonObject {
                    put("contractId", contractId)
                    put("scenario", request["config"]?.jsonObject?.string("scenario"))
                    put("documentCountry", country); put("documentType", type)
                    put("attemptsLeft", 3)
                }
            }
            val contracts = state.section("onboardingB")["contracts"]?.jsonObject.orEmpty()
            state.merge("onboardingB", buildJsonObject {
                put("contracts", JsonObject(contracts + (contractId to buildJsonObject { put("agreements", JsonNull); put("tid", tid) })))
            })
        }
        Reply.json(buildJsonObject {
            putJsonObject("contract") { put("ctuid", contractId) }
            putJsonObject("nfinityBiometrics") { put("verificationIdentifier", tid) }
        })
    }
    get("api/nfcp/1.0.0/{tid}/config") { call ->
        state.transaction(call.param("tid")) ?: return@get unknownTransaction(call)
        Reply.json(buildJsonObject { put("mobileAppParams", state.section(SECTION)["mobileAppParams"] ?: JsonArray(emptyList())) })
    }
    post("api/nfcp/1.0.0/{tid}/identity-verification") { call ->
        state.updateTransaction(call.param("tid")) { it?.let { JsonObject(it + ("verificationStarted" to JsonPrimitive(true))) } }
            ?: return@post unknownTransaction(call)
        Reply.json(buildJsonObject {})
    }
    post("api/nfcp/1.0.0/{tid}/identity-verification/liveness/path") { call ->
        val transaction = state.transaction(call.param("tid")) ?: return@post unknownTransaction(call)
        if ((transaction["attemptsLeft"] as? JsonPrimitive)?.intOrNull == 0) {
            return@post Reply.json(buildJsonObject { put("status", "ERROR"); put("segments", JsonNull) })
        }
        val length = (state.section(SECTION)["livenessPathLength"] as? JsonPrimitive)?.intOrNull ?: 4
        val corners = listOf("TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT")
        val path = JsonArray(generateSequence(corners.random()) { (corners - it).random() }.take(length).map(::JsonPrimitive).toList())
        state.updateTransaction(call.param("tid")) { JsonObject(it.orEmpty() + ("livenessPath" to path)) }
        Reply.json(buildJsonObject { put("status", "SUCCESS"); put("segments", path) })
    }
    get("api/eligibleFacerecoDocuments/1.0.0") { _ ->
        Reply.json(buildJsonObject { put("documents", state.section(SECTION)["eligibleDocuments"] ?: JsonArray(emptyList())) })
    }
}

private fun BackendState.transaction(tid: String): JsonObject? =
    section(SECTION)["transactions"]?.jsonObject?.get(tid) as? JsonObject

/** Sets the transaction [tid] to what [change] makes of it (null: unknown); returns it, or null when [change] gave null. */
private fun BackendState.updateTransaction(tid: String, change: (JsonObject?) -> JsonObject?): JsonObject? = synchronized(this) {
    val transactions = section(SECTION)["transactions"]?.jsonObject.orEmpty()
    change(transactions[tid] as? JsonObject)?.also { merge(SECTION, JsonObject(mapOf("transactions" to JsonObject(transactions + (tid to it))))) }
}

private fun unknownTransaction(call: Call) = nfinityError(call, 404, "Unknown transaction ${call.param("tid")}")

/** The Nfinity error body (ApiNfinityErrorResponse) the face-reco client reads. */
private fun nfinityError(call: Call, status: Int, message: String) = Reply.json(buildJsonObject {
    put("status", status)
    put("error", if (status == 404) "Not Found" else "Bad Request")
    put("message", message)
    put("path", "/${call.path}")
}, status)
