// A stand-in replacement for the operator's backend, for local runs and tests: the signed-in
// user's party (sk.o2.party.PartyApiClientImpl, partyV2). The caller is the user of the bearer
// token's session (section "auth"); GET api/users/1.0.0/profile gives {accountId, login},
// GET api/users/1.0.0/active-session {authenticatedVia} and GET api/users/1.0.0/managedObjects the
// user's customer and subscribers as managed objects ("CUSTOMER", "SUBSCRIBER"). A strong session
// (signed in with Smart-ID, AuthRoutes.kt) reads as such in active-session, and each subscriber's
// "smartIdPermissions" join its "permissions" for it.
// State section "party": {"users": {userId: {"authenticatedVia", "customerId" (absent: a prospect),
// "subscribers": [{"subscriberId", "subscriberType", "msisdn", "tariffId", "isActive",
// "permissions": [...], "smartIdPermissions": [...]}]}}, "customerDetails": {customerId:
// ApiCustomerDetails JSON} (optional)}.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal fun Router.partyRoutes(state: BackendState) {
    get("api/users/1.0.0/profile") { call ->
        val userId = state.partyCaller(call) ?: return@get Reply.error(401, "Unauthorized")
        Reply.json(buildJsonObject {
            put("accountId", userId)
            put("login", state.section("auth").partyObj("user")?.partyString("login") ?: userId)
        })
    }

    get("api/users/1.0.0/active-session") { call ->
        val userId = state.partyCaller(call) ?: return@get Reply.error(401, "Unauthorized")
        Reply.json(buildJsonObject {
            put("authenticatedVia", state.partySession(call)?.partyString("authenticatedVia")
                ?: state.partyUser(userId)?.partyString("authenticatedVia") ?: "password")
        })
    }

    get("api/users/1.0.0/managedObjects") { call ->
        val userId = state.partyCaller(call) ?: return@get Reply.error(401, "Unauthorized")
        if (call.query("context") != "Customer") return@get Reply.error(400, "Unknown context", "INVALID_REQUEST")
        val user = state.partyUser(userId) ?: JsonObject(emptyMap())
        val customerId = user.partyString("customerId")
        val strong = state.partySession(call)?.partyString("authenticatedVia") != null
        Reply.json(buildJsonObject {
            putJsonArray("managedObject") {
                if (customerId != null) {
                    add(buildJsonObject {
                        put("managedObjectType", "CUSTOMER")
                        put("managedObjectId", customerId)
                        put("isVLC", false)
                        put("isLinked", true)
                        putJsonArray("permissionSpecificationSetCodes") {}
                    })
                }
                (user["subscribers"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().forEach { subscriber ->
                    add(buildJsonObject {
                        put("managedObjectType", "SUBSCRIBER")
                        put("isVLC", false)
                        put("isLinked", true)
                        put("permissionSpecificationSetCodes", JsonArray((subscriber["permissions"] as? JsonArray).orEmpty() +
                            (if (strong) (subscriber["smartIdPermissions"] as? JsonArray).orEmpty() else emptyList())))
                        put("currentTariffId", subscriber.partyString("tariffId").orEmpty())
                        put("customerRef", customerId.orEmpty())
                        putJsonObject("subscriber") {
                            put("subscriberId", subscriber["subscriberId"] ?: JsonPrimitive(0))
                            put("subscriberType", subscriber.partyString("subscriberType").orEmpty())
                            put("msisdn", subscriber.partyString("msisdn").orEmpty())
                        }
                        put("isActive", (subscriber["isActive"] as? JsonPrimitive)?.booleanOrNull ?: false)
                    })
                }
            }
        })
    }

    // The customer's details (sk.o2.mojeo2.customerdetails.CustomerDetailsApiClientImpl): only the
    // fields asked for by "fields" are filled; a customer without details answers 404.
    post("api/customerDetail/1.0.0") { call ->
        state.partyCaller(call) ?: return@post Reply.error(401, "Unauthorized")
        val customerRef = (call.json() as? JsonObject)?.partyString("customerRef")
        val details = (state.section("party")["customerDetails"] as? JsonObject)?.get(customerRef.orEmpty()) as? JsonObject
            ?: return@post Reply.error(404, "Customer not found", "CUSTOMER_NOT_FOUND")
        val fields = call.query["fields"].orEmpty()
        Reply.json(buildJsonObject {
            put("customerDetail", JsonObject(listOf("name", "primarySalesAccount", "customerContact", "address").associateWith { key ->
                details[key]?.takeIf { key == "name" || key in fields } ?: kotlinx.serialization.json.JsonNull
            }))
        })
    }
}

/** The session that the request's bearer token belongs to. */
private fun BackendState.partySession(call: Call): JsonObject? {
    val token = call.header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ") ?: return null
    return section("auth").partyObj("sessions")?.partyObj(token)
}

/** The user id of the session that the request's bearer token belongs to. */
private fun BackendState.partyCaller(call: Call): String? =
    partySession(call)?.partyString("userId")?.takeIf { it.isNotEmpty() }

private fun BackendState.partyUser(userId: String): JsonObject? = section("party").partyObj("users")?.partyObj(userId)

private fun JsonObject.partyObj(name: String): JsonObject? = this[name] as? JsonObject

private fun JsonObject.partyString(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
