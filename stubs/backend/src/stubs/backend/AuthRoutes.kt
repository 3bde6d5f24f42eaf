// A stand-in replacement for the operator's backend, for local runs and tests: sign-in. The web
// login and Smart-ID pages are plain stand-ins (no identity provider): oauth2/authorize signs in
// the seeded user of the "auth" section at once and redirects back with a code; oauth2/token
// trades it (PKCE S256 checked), refreshes and issues client/onboarding tokens; oauth2/revoke and
// api/deviceSubscribers end sessions. A code of the Smart-ID page (login_hint naming smart_id)
// makes a strong session, "authenticatedVia": "smart_id", kept when it is refreshed. Also the user
// JWT (api/jwt/user, jwt-prihlasenie), the installation JWT for onboarding and the SMS one-time
// code (api/otp/1.0.0/send|validate).
// State section "auth": {"user": {"userId", "login"}, "installationKey": hex, "otpAttempts": n,
// "codes": {...}, "sessions": {accessToken: {"userId", "refreshToken", "scope", "authenticatedVia"?}},
// "userJwts": {...}, "installationJwts": {...}, "otp": {userId: {"code", "attemptsLeft"}}}; the
// last five are filled as the app signs in.
package stubs.backend

import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal fun Router.authRoutes(state: BackendState) {
    dynamicLinkRoutes(state)

    // The web login (and, with login_method smart_id in login_hint, the Smart-ID step-up).
    get("oauth2/authorize") { call ->
        val redirectUri = call.query("redirect_uri") ?: return@get Reply.error(400, "invalid_request", "redirect_uri")
        val challenge = call.query("code_challenge") ?: return@get Reply.error(400, "invalid_request", "code_challenge")
        if (call.query("response_type") != "code" || call.query("code_challenge_method") != "S256") {
            return@get Reply.error(400, "unsupported_response_type")
        }
        val userId = state.authUserId() ?: return@get Reply.error(500, "No seeded user")
        val code = newToken("code")
        state.putAuth("codes", code, buildJsonObject {
            put("userId", userId)
            put("challenge", challenge)
            put("redirectUri", redirectUri)
            put("smartId", call.query("login_hint")?.contains("smart_id") == true)
        })
        val location = buildString {
            append(redirectUri).append(if ('?' in redirectUri) '&' else '?')
            append("code=").append(encode(code))
            call.query("state")?.let { append("&state=").append(encode(it)) }
        }
        Reply(302, headers = mapOf("Location" to location))
    }

    post("oauth2/token") { call ->
        if (basicClientId(call) == null) return@post Reply.error(401, "invalid_client")
        val form = call.form()
        fun field(name: String) = form[name]?.firstOrNull()
        when (field("grant_type")) {
            "authorization_code" -> {
                val code = field("code").orEmpty()
                // A code is good for one exchange only.
                val issued = state.takeAuth("codes", code) ?: return@post Reply.error(400, "invalid_grant")
                if (issued.string("redirectUri").orEmpty() != field("redirect_uri")) return@post Reply.error(400, "invalid_grant", "redirect_uri")
                if (s256(field("code_verifier").orEmpty()) != issued.string("challenge").orEmpty()) {
                    return@post Reply.error(400, "invalid_grant", "code_verifier")
                }
                // A code of the Smart-ID page starts a strong session (PartyRoutes.kt serves its permissions).
                val via = if (issued["smartId"]?.jsonPrimitive?.booleanOrNull == true) "smart_id" else null
                tokenReply(state.newSession(issued.string("userId").orEmpty(), field("scope"), via))
            }
            "refresh_token" -> {
                val refreshToken = field("refresh_token").orEmpty()
                val (accessToken, session) = state.sessionByRefreshToken(refreshToken) ?: return@post Reply.error(400, "invalid_grant")
                // Refresh tokens rotate: the old pair stops working.
                state.takeAuth("sessions", accessToken)
                tokenReply(state.newSession(session.string("userId").orEmpty(), field("scope") ?: session.string("scope").orEmpty(), session.string("authenticatedVia")))
            }
            "client_credentials" -> {
                val session = state.newSession(userId = null, scope = field("scope"))
                Reply.json(buildJsonObject { put("access_token", session.first) })
            }
            "urn:ietf:params:oauth:grant-type:jwt-bearer" -> {
                val assertion = field("assertion").orEmpty()
                if (state.takeAuth("installationJwts", assertion) == null) return@post Reply.error(400, "invalid_grant")
                tokenReply(state.newSession(userId = null, scope = field("scope")))
            }
            else -> Reply.error(400, "unsupported_grant_type")
        }
    }

    // 200 with an empty body: the app reads these as Unit, and Retrofit gives no body for 204.
    post("oauth2/revoke") { call ->
        if (basicClientId(call) == null) return@post Reply.error(401, "invalid_client")
        val token = call.form()["token"]?.firstOrNull().orEmpty()
        state.sessionByRefreshToken(token)?.let { state.takeAuth("sessions", it.first) }
        state.takeAuth("sessions", token)
        Reply.empty(200)
    }

    delete("api/deviceSubscribers/1.0.0") { call ->
        val accessToken = bearer(call) ?: return@delete Reply.error(401, "Unauthorized")
        state.takeAuth("sessions", accessToken) ?: return@delete Reply.error(401, "Unauthorized")
        Reply.empty(200)
    }

    // Onboarding: the install id signed with the installation key (HMAC-SHA512, lower-case hex).
    post("api/jwt/installation/1.0.0") { call ->
        val iid = call.query("iid").orEmpty()
        val key = state.section("auth")["installationKey"]?.jsonPrimitive?.contentOrNull
            ?: return@post Reply.error(500, "No installation key")
        if (iid.isEmpty() || call.query("iidDigest") != hmacSha512Hex(key, iid)) return@post Reply.error(401, "Invalid installation digest")
        val jwt = newToken("iid")
        state.putAuth("installationJwts", jwt, buildJsonObject { put("installId", iid) })
        Reply.json(buildJsonObject { putJsonObject("jwt") { put("userToken", jwt) } })
    }

    post("api/jwt/user/1.0.0") { call ->
        val session = state.userSession(call) ?: return@post Reply.error(401, "Unauthorized")
        val jwt = newToken("jwt")
        state.putAuth("userJwts", jwt, buildJsonObject { put("userId", session.string("userId").orEmpty()) })
        Reply.json(buildJsonObject { putJsonObject("jwt") { put("userToken", jwt) } })
    }

    // The web session opened with a user JWT: one use, then on to the page the app asked for.
    get("jwt-prihlasenie") { call ->
        val token = call.query("token").orEmpty()
        state.takeAuth("userJwts", token) ?: return@get Reply.html("<html><body><p id=\"status\">INVALID TOKEN</p></body></html>", 401)
        val referrer = call.query("referrerUrl") ?: return@get Reply.html("<html><body><p id=\"status\">SIGNED IN</p></body></html>")
        Reply(302, headers = mapOf("Location" to referrer))
    }

    post("api/otp/1.0.0/send") { call ->
        val session = state.userSession(call) ?: return@post Reply.error(401, "Unauthorized")
        val attempts = state.section("auth")["otpAttempts"]?.jsonPrimitive?.intOrNull ?: 3
        val code = (0 until 4).map { (0..9).random() }.joinToString("")
        state.putAuth("otp", session.string("userId").orEmpty(), buildJsonObject {
            put("code", code)
            put("attemptsLeft", attempts)
        })
        Reply.empty(200)
    }

    post("api/otp/1.0.0/validate") { call ->
        val session = state.userSession(call) ?: return@post Reply.error(401, "Unauthorized")
        val userId = session.string("userId").orEmpty()
        val sent = state.section("auth").obj("otp")?.obj(userId) ?: return@post Reply.error(400, "ERR_CODE_NOT_SENT")
        if (call.form()["code"]?.firstOrNull() == sent.string("code").orEmpty()) {
            state.takeAuth("otp", userId)
            return@post Reply.empty(200)
        }
        val attemptsLeft = (sent["attemptsLeft"]?.jsonPrimitive?.intOrNull ?: 1) - 1
        if (attemptsLeft <= 0) {
            // Out of attempts: the code is gone and a new one must be sent.
            state.takeAuth("otp", userId)
            return@post Reply.error(400, "ERR_CODE_EXPIRED")
        }
        state.putAuth("otp", userId, JsonObject(sent + ("attemptsLeft" to JsonPrimitive(attemptsLeft))))
        Reply.error(400, if (attemptsLeft == 1) "ERR_CODE_INVALID_LAST_ATTEMPT" else "ERR_CODE_INVALID")
    }
}

/** The session of the Bearer access token of [call], if it belongs to a signed-in user. */
fun BackendState.userSession(call: Call): JsonObject? {
    val token = bearer(call) ?: return null
    return section("auth").obj("sessions")?.obj(token)?.takeIf { it.string("userId").orEmpty().isNotEmpty() }
}

/** The one-time code last sent to the seeded user, for tests. */
fun BackendState.sentOtp(): String? =
    authUserId()?.let { section("auth").obj("otp")?.obj(it)?.run { string("code").orEmpty() } }

private fun BackendState.authUserId(): String? =
    section("auth").obj("user")?.string("userId")?.takeIf { it.isNotEmpty() }

/**
 * Issues an access/refresh token pair for [userId] (null: a client or onboarding session);
 * [authenticatedVia] names a strong sign-in ("smart_id"), null a plain one.
 */
private fun BackendState.newSession(userId: String?, scope: String?, authenticatedVia: String? = null): Pair<String, String> {
    val accessToken = newToken("at")
    val refreshToken = newToken("rt")
    putAuth("sessions", accessToken, buildJsonObject {
        put("userId", userId.orEmpty())
        put("refreshToken", refreshToken)
        put("scope", scope.orEmpty())
        authenticatedVia?.let { put("authenticatedVia", it) }
    })
    return accessToken to refreshToken
}

private fun BackendState.sessionByRefreshToken(refreshToken: String): Pair<String, JsonObject>? {
    if (refreshToken.isEmpty()) return null
    return section("auth").obj("sessions")?.entries
        ?.map { it.key to (it.value as? JsonObject ?: JsonObject(emptyMap())) }
        ?.firstOrNull { it.second.string("refreshToken").orEmpty() == refreshToken }
}

private fun BackendState.putAuth(table: String, key: String, value: JsonObject) = synchronized(this) {
    val auth = section("auth")
    merge("auth", buildJsonObject { put(table, JsonObject((auth.obj(table) ?: emptyMap()) + (key to value))) })
}

/** Removes and returns the entry [key] of [table]. */
private fun BackendState.takeAuth(table: String, key: String): JsonObject? = synchronized(this) {
    val rows = section("auth").obj(table) ?: return null
    val row = rows.obj(key) ?: return null
    merge("auth", buildJsonObject { put(table, JsonObject(rows - key)) })
    row
}

private fun tokenReply(tokens: Pair<String, String>) = Reply.json(buildJsonObject {
    put("access_token", tokens.first)
    put("refresh_token", tokens.second)
})

private fun bearer(call: Call): String? =
    call.header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }

/** The client id of a Basic Authorization header (standard or URL-safe Base64, padding optional). */
private fun basicClientId(call: Call): String? {
    val encoded = call.header("Authorization")?.takeIf { it.startsWith("Basic ") }?.removePrefix("Basic ") ?: return null
    val decoded = runCatching { Base64.getUrlDecoder().decode(encoded.replace('+', '-').replace('/', '_')) }.getOrNull() ?: return null
    return decoded.decodeToString().substringBefore(':').takeIf { it.isNotEmpty() }
}

private fun s256(verifier: String): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.encodeToByteArray()))

private fun hmacSha512Hex(hexKey: String, message: String): String {
    val key = hexKey.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(key, "HmacSHA512")) }
    return mac.doFinal(message.encodeToByteArray()).joinToString("") { "%02x".format(it) }
}

private fun newToken(prefix: String) = "$prefix-${UUID.randomUUID()}"

private fun encode(value: String): String = java.net.URLEncoder.encode(value, Charsets.UTF_8)

private fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject
