// A stand-in replacement for the operator's backend, for local runs and tests: the purchase flow's
// calls that the onboarding part makes through its own clients (BFF style: errors as
// {"validationResults": [{"errorCode", "reasonCode", "errorParams"}]}).
// - GET api/addressData/1.0.0?type=street&q=...  (header o2-session-id) -> [{street, town, zip}]:
//   the seeded addresses whose street starts with q, ignoring case
//   (sk.o2.mojeo2.onboarding.domain.remote.AddressApiClientImpl).
// - POST api/onboarding/emailVerification/1.0.0 (form email) -> {token, status}: starts a
//   verification; GET ...?token= -> {emailVerification: {email, status}} reads it back
//   (sk.o2.mojeo2.onboarding.emailverification.data.remote.EmailVerificationApiClientImpl).
// State section "onboarding": {"addresses": [{street, town, zip}], "verifiedEmails": [email],
// "emailVerifications": {token: {email, status}}}. An email listed in verifiedEmails verifies as
// soon as it is sent; a test marks another one verified by setting its status through
// POST /_control/onboarding.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal fun Router.onboardingRoutes(state: BackendState) {
    get("api/addressData/1.0.0") { call ->
        val query = call.query("q").orEmpty().trim()
        when {
            call.header("o2-session-id").isNullOrEmpty() -> bffError(400, "MISSING_SESSION_ID")
            query.isEmpty() -> Reply.json(JsonArray(emptyList()))
            else -> Reply.json(JsonArray(state.addresses().filter { address ->
                address["street"]?.jsonPrimitive?.contentOrNull.orEmpty().startsWith(query, ignoreCase = true)
            }))
        }
    }
    post("api/onboarding/emailVerification/1.0.0") { call ->
        val email = call.form()["email"]?.firstOrNull().orEmpty().trim()
        val verification = synchronized(state) {
            val verifications = state.emailVerifications()
            val token = "ev-${verifications.size + 1}"
            val status = when {
                email.isEmpty() -> "BLANK_EMAIL"
                email in state.verifiedEmails() -> "VERIFIED"
                else -> "NOT_VERIFIED"
            }
            state.merge("onboarding", buildJsonObject {
                put("emailVerifications", JsonObject(verifications + (token to buildJsonObject {
                    put("email", email)
                    put("status", status)
                })))
            })
            token to status
        }
        Reply.json(buildJsonObject {
            put("token", verification.first)
            put("status", verification.second)
        })
    }
    get("api/onboarding/emailVerification/1.0.0") { call ->
        val token = call.query("token")
        val verification = token?.let { state.emailVerifications()[it] as? JsonObject }
        if (verification == null) {
            bffError(400, "INVALID_TOKEN")
        } else {
            Reply.json(buildJsonObject { put("emailVerification", verification) })
        }
    }
}

private fun bffError(status: Int, code: String) = Reply.json(
    buildJsonObject {
        putJsonArray("validationResults") {
            add(buildJsonObject {
                put("errorCode", code)
                put("reasonCode", JsonPrimitive(null as String?))
                put("errorParams", buildJsonArray {})
            })
        }
    },
    status,
)

/** The addresses the autocomplete searches. */
fun BackendState.addresses(): List<JsonObject> =
    (section("onboarding")["addresses"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

/** Emails that verify as soon as a verification is started for them. */
fun BackendState.verifiedEmails(): Set<String> =
    (section("onboarding")["verifiedEmails"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }.toSet()

/** Every verification started, by token. */
fun BackendState.emailVerifications(): JsonObject =
    section("onboarding")["emailVerifications"] as? JsonObject ?: JsonObject(emptyMap())
