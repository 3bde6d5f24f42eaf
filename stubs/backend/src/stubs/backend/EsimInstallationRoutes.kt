// A stand-in replacement for the operator's backend, for local runs and tests: the eSIM installation
// (change of SIM) of the subscriber (sk.o2.mojeo2.install.EsimInstallationApiClientImpl).
// GET  test                 -> {"testEsim": {"installationAllowed": eligibility}}
// POST (start)              -> ApiEsimInstallationStep: a PIN goes to the verification contact
// POST verifyPIN, form pin  -> ApiEsimInstallationStep ESIM_DOWNLOAD; 400 PIN_INVALID /
//                              TOO_MANY_RETRIES after maxAttempts wrong PINs
// POST resendPIN            -> 204; 400 TOO_MANY_PIN_RESEND after maxResends
// GET  eSimData?simSerialNumber= -> {"simData": {"pin", "pukCode"}}; POST confirm (form ICCID, pukCode) -> 204
// State section "esimInstallation": eligibility (YES, YES_POSTPAID_EXCESSIVE, NOK_DAILY_LIMIT,
// NOK_PREPAID_EXCESSIVE), verification ("sms" | "email"), contact, verificationPin, maxAttempts,
// maxResends, simPin, simPuk; the route keeps attempts, resends, started, confirmed [ICCID] in it,
// and token, msisdn: the validation token verifyPIN issued and the session subscriber's number, which
// the eSIM platform routes (SimRoutes.kt) accept; eSimData assigns the reserved profile (section
// "sim" esimProfiles) to the subscriber, so the platform reports it downloaded, then installed.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

private const val ESIM = "esimInstallation"
private const val ESIM_PATH = "api/esimOrderChangeSim/1.0.0"

internal fun Router.esimInstallationRoutes(state: BackendState) {
    get("$ESIM_PATH/test") {
        Reply.json(buildJsonObject {
            putJsonObject("testEsim") { put("installationAllowed", state.section(ESIM).text("eligibility")) }
        })
    }
    post(ESIM_PATH) {
        val esim = state.section(ESIM)
        if (esim.text("eligibility")?.startsWith("YES") != true) {
            return@post Reply.error(400, "INCORRECT_PROCESS_STATE")
        }
        state.merge(ESIM, buildJsonObject { put("started", true); put("attempts", 0); put("resends", 0) })
        Reply.json(buildJsonObject {
            put("esimValidationToken", null as String?)
            put("nextAction", if (esim.text("verification") == "email") "IDENTITY_VERIFICATION_BY_EMAIL" else "IDENTITY_VERIFICATION_BY_SMS")
            put("verificationContact", esim.text("contact"))
        })
    }
    post("$ESIM_PATH/verifyPIN") { call ->
        val pin = call.form()["pin"]?.firstOrNull() ?: return@post Reply.error(400, "Missing pin", "MISSING_PARAMETER")
        synchronized(state) {
            val esim = state.section(ESIM)
            if (esim.text("started") != "true") return@post Reply.error(400, "INCORRECT_PROCESS_STATE")
            val attempts = esim.number("attempts")
            if (attempts >= esim.number("maxAttempts")) return@post Reply.error(400, "TOO_MANY_RETRIES")
            if (pin != esim.text("verificationPin")) {
                state.merge(ESIM, buildJsonObject { put("attempts", attempts + 1) })
                return@post Reply.error(400, "PIN_INVALID")
            }
            val token = "esim-token-${esim.text("contact")}"
            state.merge(ESIM, buildJsonObject { put("token", token); put("msisdn", state.sessionMsisdn(call)) })
            Reply.json(buildJsonObject {
                put("esimValidationToken", token)
                put("nextAction", "ESIM_DOWNLOAD")
                put("verificationContact", null as String?)
            })
        }
    }
    post("$ESIM_PATH/resendPIN") {
        synchronized(state) {
            val esim = state.section(ESIM)
            if (esim.text("started") != "true") return@post Reply.error(400, "INCORRECT_PROCESS_STATE")
            val resends = esim.number("resends")
            if (resends >= esim.number("maxResends")) return@post Reply.error(400, "TOO_MANY_PIN_RESEND")
            state.merge(ESIM, buildJsonObject { put("resends", resends + 1) })
        }
        Reply.empty()
    }
    get("$ESIM_PATH/eSimData") { call ->
        val iccid = call.query("simSerialNumber") ?: return@get Reply.error(400, "Missing simSerialNumber", "MISSING_PARAMETER")
        synchronized(state) {
            val profiles = (state.section("sim")["esimProfiles"] as? JsonArray).orEmpty().map { it as JsonObject }
                .map { if (it.text("iccid") == iccid) JsonObject(it + ("confirmed" to JsonPrimitive(true))) else it }
            state.merge("sim", buildJsonObject { put("esimProfiles", JsonArray(profiles)) })
        }
        val esim = state.section(ESIM)
        Reply.json(buildJsonObject {
            putJsonObject("simData") {
                put("pin", esim.text("simPin"))
                put("pukCode", esim.text("simPuk"))
            }
        })
    }
    post("$ESIM_PATH/confirm") { call ->
        val iccid = call.form()["ICCID"]?.firstOrNull() ?: return@post Reply.error(400, "Missing ICCID", "MISSING_PARAMETER")
        synchronized(state) {
            val confirmed = (state.section(ESIM)["confirmed"] as? JsonArray).orEmpty()
            state.merge(ESIM, buildJsonObject { put("confirmed", JsonArray(confirmed + JsonPrimitive(iccid))) })
        }
        Reply.empty()
    }
}

/** The msisdn of the active subscriber of the session the call's bearer token names (as ComplexRoutes finds it), or null. */
private fun BackendState.sessionMsisdn(call: Call): String? {
    val token = call.header("Authorization")?.removePrefix("Bearer ") ?: return null
    val userId = ((section("auth")["sessions"] as? JsonObject)?.get(token) as? JsonObject)?.text("userId") ?: return null
    val subscribers = (((section("party")["users"] as? JsonObject)?.get(userId) as? JsonObject)?.get("subscribers") as? JsonArray)
        .orEmpty().filterIsInstance<JsonObject>()
    val active = subscribers.firstOrNull { it.text("isActive") == "true" } ?: subscribers.firstOrNull() ?: return null
    val complex = (section("complex")["subscribers"] as? JsonObject)?.get(active.text("subscriberId")) as? JsonObject
    return (complex?.get("subscriber") as? JsonObject)?.text("msisdn")
}

private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

private fun JsonObject.number(key: String): Int = text(key)?.toIntOrNull() ?: 0
