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
// State section "facereco": {"eligibleDocuments": [...], "transactions": {tid: {documentCaptured, selfieCaptured,
// selfieMatchesDocument, attemptsLeft, answers: {idempotencyKey: answer}, firstName, lastName}}}
// (the names the document gave; the checkout's confirmCustomerInfo reads them, OnboardingRoutes.kt).
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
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
        } ?: return@post Reply.json(buildJsonObject {
            put("status", 404)
            put("error", "Not Found")
            put("message", "Unknown transaction $tid")
            put("path", "/api/nfcp/1.0.0/$tid/identity-verification/biometric-check")
        }, 404)
        Reply.json(answer)
    }
    get("api/eligibleFacerecoDocuments/1.0.0") { _ ->
        Reply.json(buildJsonObject { put("documents", state.section(SECTION)["eligibleDocuments"] ?: JsonArray(emptyList())) })
    }
}
