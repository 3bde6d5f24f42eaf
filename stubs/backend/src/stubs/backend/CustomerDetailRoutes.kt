// A stand-in replacement for the operator's backend, for local runs and tests: a customer's details
// (sk.o2.mojeo2.customerdetails.CustomerDetailsApiClientImpl).
// POST api/customerDetail/1.0.0?fields=primarySalesAccount&fields=customerContact&fields=address,
// body {"customerRef"} -> {"customerDetail": {name, primarySalesAccount, customerContact, address}},
// the fields not asked for null; 404 for a customer without details.
// State section "customerDetails": {customerRef: {name, primarySalesAccount: {name, phone, email,
// availability}, customerContact: {phone, email: {value, status}}, address: {...}}}.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun Router.customerDetailRoutes(state: BackendState) {
    post("api/customerDetail/1.0.0") { call ->
        val ref = call.json().jsonObject["customerRef"]?.jsonPrimitive?.contentOrNull
            ?: return@post Reply.error(400, "Missing customerRef", "MISSING_PARAMETER")
        val details = state.section("customerDetails")[ref] as? JsonObject
            ?: return@post Reply.error(404, "No customer $ref", "CUSTOMER_NOT_FOUND")
        val fields = call.query["fields"].orEmpty()
        Reply.json(buildJsonObject {
            put("customerDetail", buildJsonObject {
                put("name", details["name"] ?: JsonNull)
                for (field in listOf("primarySalesAccount", "customerContact", "address")) {
                    put(field, details[field]?.takeIf { field in fields } ?: JsonNull)
                }
            })
        })
    }
}
