// A stand-in replacement for the operator's backend, for local runs and tests: the purchase flow's
// calls that the onboarding part makes through its own clients (BFF style: errors as
// {"validationResults": [{"errorCode", "reasonCode", "errorParams"}]}).
// - GET api/addressData/1.0.0?type=street&q=...  (header o2-session-id) -> [{street, town, zip}]:
//   the seeded addresses whose street starts with q, ignoring case
//   (sk.o2.mojeo2.onboarding.domain.remote.AddressApiClientImpl).
// - POST api/onboarding/emailVerification/1.0.0 (form email) -> {token, status}: starts a
//   verification; GET ...?token= -> {emailVerification: {email, status}} reads it back
//   (sk.o2.mojeo2.onboarding.emailverification.data.remote.EmailVerificationApiClientImpl).
// - POST api/bff/quoteWizard/1.0.0/task/complete (header o2-session-id, {taskName, attributes:
//   [{name, value}]}) -> {}: task selectTransaction puts the tariff (tariffSeoId), the transaction
//   and the port-in number into the session's cart; 400 TARIFF_NOT_SELECTED without a tariff,
//   400 O2_CUSTOMER for a port-in of a number listed in "o2Msisdns".
//   Task applyPromo (attribute promoCode) adds a code of "promoCodes" to the cart's promoCodes,
//   else 400 {"error": {"errorMessage": "INVALID_PROMO_CODE"}}; deletePromo takes it out again.
//   Task selectBuyOut puts portinBuyOut and portinBuyOutIban into the cart (buyOut, buyOutIban)
//   when choose-buyout offers it, else 400 BUY_OUT_NOT_OFFERED. Task chooseSIMType puts its simType
//   (E_SIM or PHYSICAL_SIM) into the cart.
// - POST api/bff/quoteWizard/1.0.0/choose-buyout ({contextTariff, transaction}) -> {buyOuts}: the
//   section's "buyOuts" for a PORTIN transaction, none otherwise.
// - POST api/bff/checkout/1.0.0/confirmShoppingCart (header o2-session-id) -> {}: confirms the
//   cart; 400 EMPTY_CART when no transaction was selected.
// - GET api/bff/checkout/1.0.0/deliveryAndPayments?deliveryMethodTypeSkuId= (header o2-session-id)
//   -> {deliveryAndPayment: {deliveryMethod, paymentMethod, deliveryMethodTypes, paymentMethodTypes}}
//   (the other checkout summary keys null): the offered methods of the section; with a sku id of
//   an offered method that method is chosen for the session's cart and answered as deliveryMethod.
// - POST api/bff/checkout/1.0.0/confirmCustomerType (header o2-session-id, {fingerprint,
//   customerType: {value}, companySearch, entrepreneur}) -> the checkout summary with customerInfo
//   {customerType} (other keys null): the type goes into the session's cart; 400 CART_NOT_CONFIRMED
//   before the shopping cart was confirmed. COMPANY_OR_ENTREPRENEUR looks companySearch up in
//   "companies": the type becomes ENTREPRENEUR (with customerInfo.entrepreneur of the register) or
//   COMPANY; 400 COMPANY_NOT_FOUND for an unknown ID, COMPANY_CANCELLED for a cancelled company.
// - POST api/bff/checkout/1.0.0/attachments/upload (header o2-session-id, multipart: files with its
//   file name, attachmentType) -> {files: [{id, name}], type}: the file goes into the cart's
//   attachments under a new id; DELETE .../attachments/{attachmentId} -> {} takes it out again (400
//   ATTACHMENT_NOT_FOUND for an id not uploaded).
// - POST api/bff/checkout/1.0.0/customer/entrepreneur (header o2-session-id, {fingerprint,
//   entrepreneurCustomerInfo: {companyName, ico, dic, vatRegNumber, contractAddress, attachments:
//   [{id, name}]}}) -> {}: the details become the cart's entrepreneur; 400 EMPTY_CART without a
//   cart, ATTACHMENT_NOT_FOUND for an attachment id not uploaded.
// - POST api/bff/checkout/1.0.0/confirmCustomerInfo (header o2-session-id, {fingerprint,
//   frTransactionId, customerInfo: {customerType, resident: {primaryContact}, entrepreneur:
//   {contactInfo: {contact}}}}) -> the checkout summary: the contact's email and contactPhone go
//   into the cart's contact, with the first and last name of the face-reco transaction
//   (section "facereco", transactions[frTransactionId]), and its dosTransactionId (the face-reco
//   contract) becomes the cart's contractId; 400 EMPTY_CART without a cart.
// - POST api/bff/checkout/1.0.0/deliveryMethod (header o2-session-id, {deliveryMethodTypeSkuId,
//   deliveryAddress, pickUpStore}) -> the checkout summary: the offered method and its address, the
//   offered address's fields with the values sent, go into the cart; 400 NOT_POSSIBLE_TO_DELIVER
//   for a method not offered, EMPTY_CART without a cart.
// - POST api/bff/checkout/1.0.0/confirmDeliveryAndPayment (header o2-session-id, {deliveryMethod:
//   {deliveryMethodTypeSkuId, deliveryAddress, pickUpStore}, paymentMethod: {paymentMethodTypeSkuId},
//   deliveryNote}) -> {}: the delivery method, its address and the payment method go into the
//   cart (the summary answers the method with that address); 400 EMPTY_CART without a cart.
// - GET api/bff/checkout/1.0.0/view?metroStep= (header o2-session-id) -> the cart's checkout
//   summary: priceSummary of the catalogue tariff whose seoId is the cart's tariffSeoId (monthly its
//   rc amount, one-time its onboardingOneTimeFee or 0 plus the "deposits" of the cart's tariffSeoId
//   and customerType, answered as oneTimePriceDepositSum and deposits; where that is 0 the section's
//   "paymentCardCheckAmount" as paymentCardCheckAmount), customerInfo (customerType, the cart's
//   contact as the resident), the chosen delivery and payment methods, the "summaryConsents" as
//   the cart confirmed them; 400 EMPTY_CART without a cart.
// - POST api/bff/checkout/1.0.0/confirmSummary (header o2-session-id, {consents: [{confirmed,
//   skuId}], gaAppInstanceId}) -> {orderNumber, secureOrderNumber}: the cart keeps the confirmed
//   consents, is summaryConfirmed and becomes an order (its "order", the same on a repeat), which
//   joins the orders of section "sim" (see placeOrder; SimRoutes.kt serves them); the
//   documents of the cart's contract (section "onboardingB" contracts[contractId]) are then ready:
//   its agreements are the section's "contractAgreements" ({label, externalId, mandatory,
//   approvalType}, numbered from 1, each with the SHA-256 of its document), signed by the cart
//   contact's name with a new one-time password; 400 REQUIRED_CONSENT_MISSING while a required
//   consent is not confirmed.
//   All answer 401 INVALID_SESSION unless the session was started (section "sim", sessions)
//   (sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClientImpl).
// - GET api/promos/1.0.0/dos -> {dosPromotions: {promotions}}: the section's "dosPromotions", the
//   tariff promotions of a purchase (no session needed)
//   (sk.o2.mojeo2.onboarding.promotion.remote.OnboardingPromotionApiClient).
// State section "onboarding": {"addresses": [{street, town, zip}], "verifiedEmails": [email],
// "emailVerifications": {token: {email, status}}, "carts": {sessionId: {tariffSeoId,
// transaction, portInMsisdn, simType, buyOut, buyOutIban, confirmed, promoCodes, deliveryMethod, deliveryAddress, customerType, attachments: [{id, name}], entrepreneur, contact:
// {firstName, lastName, email, contactPhone}, contractId, paymentMethod, consents: [skuId], summaryConfirmed,
// order: {orderNumber, secureOrderNumber}}}, "contractAgreements": [{label, externalId, mandatory, approvalType}],
// "summaryConsents": [{skuId, text, required}], "deliveryMethodTypes": [{skuId, name,
// destinationType, deliveryAddress, pickupStore}], "paymentMethodTypes": [{skuId, name, uniqueName,
// isNative}], "paymentCardCheckAmount": amount, "promoCodes": [code], "o2Msisdns": [msisdn], "buyOuts": [{displayName, seoId}], "dosPromotions": [{externalId, name, validFrom, validTo, code,
// changeFee: {newPrice, cycleCount}, promotedProducts: [tariffId]}], "deposits": [{tariffSeoId,
// customerType, description, amount}], "companies": {ico: {companyName, dic, vatRegNumber, entrepreneur, cancelled,
// contractAddress: {street, streetNumber, city, postalCode, country}}}}. An email listed in verifiedEmails verifies as
// soon as it is sent; a test marks another one verified by setting its status through
// POST /_control/onboarding.
package stubs.backend

import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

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
    get("api/promos/1.0.0/dos") { _ ->
        Reply.json(buildJsonObject {
            putJsonObject("dosPromotions") { put("promotions", state.section("onboarding")["dosPromotions"] ?: JsonArray(emptyList())) }
        })
    }
    post("api/bff/quoteWizard/1.0.0/task/complete") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val request = call.json() as JsonObject
        val attributes = (request["attributes"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
            .associate { it["name"]!!.jsonPrimitive.content to (it["value"] as? JsonPrimitive)?.contentOrNull }
        val cart = (state.carts()[sessionId] as? JsonObject).orEmpty()
        val applied = (cart["promoCodes"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }
        when (request["taskName"]?.jsonPrimitive?.contentOrNull) {
            "selectTransaction" -> {
                if (attributes["tariffSeoId"].isNullOrEmpty()) return@post bffError(400, "TARIFF_NOT_SELECTED")
                // A number already with the operator cannot be ported in.
                if (attributes["transaction"] == "PORTIN" && (state.section("onboarding")["o2Msisdns"] as? JsonArray).orEmpty()
                        .any { it.jsonPrimitive.contentOrNull == attributes["portInMsisdn"] }) return@post bffError(400, "O2_CUSTOMER")
                state.updateCart(sessionId!!) {
                    buildJsonObject {
                        put("tariffSeoId", attributes["tariffSeoId"])
                        put("transaction", attributes["transaction"])
                        put("portInMsisdn", attributes["portInMsisdn"])
                        put("confirmed", false)
                    }
                }
            }
            // Only a code the section offers applies; the promotion client (a plain API client, not
            // the BFF one) reads a refusal from the {"error": {"errorMessage"}} body.
            "applyPromo" -> {
                val code = attributes["promoCode"]
                val offered = (state.section("onboarding")["promoCodes"] as? JsonArray).orEmpty().map { it.jsonPrimitive.contentOrNull }
                if (code !in offered) {
                    return@post Reply.json(buildJsonObject { putJsonObject("error") { put("errorMessage", "INVALID_PROMO_CODE") } }, 400)
                }
                state.updateCart(sessionId!!) { JsonObject(cart + ("promoCodes" to JsonArray((applied + code!!).distinct().map { JsonPrimitive(it) }))) }
            }
            // Only a buy-out the cart's transaction is offered (choose-buyout) is taken into the cart.
            "selectBuyOut" -> {
                if (attributes["portinBuyOut"] !in state.buyOutsFor(cart["transaction"]?.jsonPrimitive?.contentOrNull).map { it["seoId"]?.jsonPrimitive?.contentOrNull }) {
                    return@post bffError(400, "BUY_OUT_NOT_OFFERED")
                }
                state.updateCart(sessionId!!) {
                    JsonObject(cart + ("buyOut" to JsonPrimitive(attributes["portinBuyOut"])) + ("buyOutIban" to JsonPrimitive(attributes["portinBuyOutIban"])))
                }
            }
            "chooseSIMType" -> state.updateCart(sessionId!!) { JsonObject(cart + ("simType" to JsonPrimitive(attributes["simType"]))) }
            "deletePromo" -> state.updateCart(sessionId!!) {
                JsonObject(cart + ("promoCodes" to JsonArray((applied - attributes["promoCode"]).map { JsonPrimitive(it) })))
            }
        }
        Reply.json(JsonObject(emptyMap()))
    }
    post("api/bff/quoteWizard/1.0.0/choose-buyout") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val transaction = (call.json() as JsonObject)["transaction"]?.jsonPrimitive?.contentOrNull
        Reply.json(buildJsonObject { put("buyOuts", JsonArray(state.buyOutsFor(transaction))) })
    }
    post("api/bff/checkout/1.0.0/confirmShoppingCart") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject
        if (cart?.get("transaction")?.jsonPrimitive?.contentOrNull == null) return@post bffError(400, "EMPTY_CART")
        state.updateCart(sessionId!!) { JsonObject(cart + ("confirmed" to JsonPrimitive(true))) }
        Reply.json(JsonObject(emptyMap()))
    }
    post("api/bff/checkout/1.0.0/confirmCustomerType") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject
        if (cart?.get("confirmed")?.jsonPrimitive?.contentOrNull != "true") return@post bffError(400, "CART_NOT_CONFIRMED")
        val body = call.json() as JsonObject
        var customerType = body["customerType"]!!.jsonObject["value"]!!
        // A company or entrepreneur is looked up by its company ID in the register (section "companies").
        val company = if (customerType.jsonPrimitive.contentOrNull == "COMPANY_OR_ENTREPRENEUR") {
            val ico = (body["companySearch"] as? JsonPrimitive)?.contentOrNull
            val found = state.section("onboarding")["companies"]?.jsonObject?.get(ico) as? JsonObject
                ?: return@post bffError(400, "COMPANY_NOT_FOUND")
            if (found["cancelled"]?.jsonPrimitive?.contentOrNull == "true") return@post bffError(400, "COMPANY_CANCELLED")
            customerType = JsonPrimitive(if (found["entrepreneur"]?.jsonPrimitive?.contentOrNull == "true") "ENTREPRENEUR" else "COMPANY")
            found + ("ico" to JsonPrimitive(ico))
        } else null
        state.updateCart(sessionId!!) { JsonObject(cart + ("customerType" to customerType)) }
        Reply.json(buildJsonObject {
            listOf("quoteNumber", "priceSummary", "deliveryAndPayment", "summary", "promos").forEach { put(it, JsonNull) }
            put("customerInfo", buildJsonObject {
                put("customerType", buildJsonObject { put("value", customerType) })
                put("resident", JsonNull)
                put("entrepreneur", company?.let { found ->
                    fun property(value: kotlinx.serialization.json.JsonElement?) = buildJsonObject { put("value", value ?: JsonNull) }
                    buildJsonObject {
                        listOf("companyName", "ico", "dic", "vatRegNumber").forEach { put(it, property(found[it])) }
                        put("contactInfo", JsonNull)
                        put("contractAddress", buildJsonObject {
                            val address = found["contractAddress"]?.jsonObject.orEmpty()
                            listOf("street", "streetNumber", "city", "postalCode", "country").forEach { put(it, property(address[it])) }
                        })
                    }
                } ?: JsonNull)
            })
        })
    }
    // An upload (multipart: part "files" with its file name, part "attachmentType") is kept in the
    // cart's attachments under a new id; the details and a delete name uploaded attachments by id.
    post("api/bff/checkout/1.0.0/attachments/upload") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val body = call.body.toString(Charsets.ISO_8859_1)
        val name = Regex("name=\"files\"; filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1)
            ?: return@post bffError(400, "NO_FILE")
        val type = Regex("name=\"attachmentType\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").find(body)?.groupValues?.get(1).orEmpty()
        val file = synchronized(state) {
            val cart = (state.carts()[sessionId] as? JsonObject).orEmpty()
            val attachments = (cart["attachments"] as? JsonArray).orEmpty()
            val file = buildJsonObject { put("id", "att-${sessionId}-${attachments.size + 1}"); put("name", name) }
            state.updateCart(sessionId!!) { JsonObject(cart + ("attachments" to JsonArray(attachments + file))) }
            file
        }
        Reply.json(buildJsonObject { put("files", JsonArray(listOf(file))); put("type", type) })
    }
    delete("api/bff/checkout/1.0.0/attachments/{attachmentId}") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@delete bffError(401, "INVALID_SESSION")
        val cart = (state.carts()[sessionId] as? JsonObject).orEmpty()
        val attachments = (cart["attachments"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        val left = attachments.filterNot { it.string("id") == call.param("attachmentId") }
        if (left.size == attachments.size) return@delete bffError(400, "ATTACHMENT_NOT_FOUND")
        state.updateCart(sessionId!!) { JsonObject(cart + ("attachments" to JsonArray(left))) }
        Reply.json(JsonObject(emptyMap()))
    }
    // The edited details (with the ids of uploaded attachments) become the cart's entrepreneur.
    post("api/bff/checkout/1.0.0/customer/entrepreneur") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@post bffError(400, "EMPTY_CART")
        val details = (call.json() as JsonObject)["entrepreneurCustomerInfo"] as? JsonObject ?: return@post bffError(400, "MISSING_ENTREPRENEUR")
        val uploaded = (cart["attachments"] as? JsonArray).orEmpty().map { it.jsonObject.string("id") }
        if ((details["attachments"] as? JsonArray).orEmpty().any { it.jsonObject.string("id") !in uploaded }) {
            return@post bffError(400, "ATTACHMENT_NOT_FOUND")
        }
        state.updateCart(sessionId!!) { JsonObject(cart + ("entrepreneur" to details)) }
        Reply.json(JsonObject(emptyMap()))
    }
    get("api/bff/checkout/1.0.0/deliveryAndPayments") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@get bffError(401, "INVALID_SESSION")
        val methods = (state.section("onboarding")["deliveryMethodTypes"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        val chosen = methods.find { it["skuId"]?.jsonPrimitive?.contentOrNull == call.query("deliveryMethodTypeSkuId") }
        if (chosen != null) {
            state.updateCart(sessionId!!) { JsonObject((state.carts()[sessionId] as? JsonObject).orEmpty() + ("deliveryMethod" to chosen["skuId"]!!)) }
        }
        Reply.json(buildJsonObject {
            listOf("quoteNumber", "priceSummary", "customerInfo", "summary", "promos").forEach { put(it, JsonNull) }
            put("deliveryAndPayment", buildJsonObject {
                put("deliveryMethod", chosen?.let(::deliveryMethod) ?: JsonNull)
                put("paymentMethod", JsonNull)
                put("deliveryMethodTypes", JsonArray(methods.map { buildJsonObject { put("skuId", it["skuId"]!!); put("name", it["name"]!!) } }))
                put("paymentMethodTypes", JsonArray((state.section("onboarding")["paymentMethodTypes"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map {
                    buildJsonObject {
                        listOf("skuId", "name", "uniqueName").forEach { key -> put(key, it[key]!!) }
                        put("icon", JsonNull)
                        put("isNative", it["isNative"] ?: JsonNull)
                    }
                }))
            })
        })
    }
    post("api/bff/checkout/1.0.0/confirmCustomerInfo") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@post bffError(400, "EMPTY_CART")
        val request = call.json() as JsonObject
        val info = request["customerInfo"]!!.jsonObject
        // A resident sends its primary contact, an entrepreneur the contact of its contact info.
        val contact = (info["resident"] as? JsonObject)?.get("primaryContact")?.jsonObject
            ?: info["entrepreneur"]!!.jsonObject["contactInfo"]!!.jsonObject["contact"]!!.jsonObject
        // The name is the one the identity document gave the face-reco transaction.
        val holder = state.section("facereco")["transactions"]?.jsonObject?.get(request["frTransactionId"]?.jsonPrimitive?.content) as? JsonObject
        val updated = JsonObject(cart + ("contact" to buildJsonObject {
            listOf("firstName", "lastName").forEach { put(it, holder?.get(it) ?: JsonNull) }
            listOf("email", "contactPhone").forEach { put(it, (contact[it] as? JsonObject)?.get("value") ?: JsonNull) }
        }) + ("contractId" to (contact["dosTransactionId"] ?: JsonNull)))
        state.updateCart(sessionId!!) { updated }
        Reply.json(state.checkoutSummary(updated))
    }
    post("api/bff/checkout/1.0.0/deliveryMethod") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@post bffError(400, "EMPTY_CART")
        val request = call.json() as JsonObject
        val offered = (state.section("onboarding")["deliveryMethodTypes"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
            .find { it.string("skuId") == request.string("deliveryMethodTypeSkuId") } ?: return@post bffError(400, "NOT_POSSIBLE_TO_DELIVER")
        // The offered address's fields keep their flags and take the values the customer sent.
        fun filled(offeredFields: JsonObject?, sent: JsonObject?): JsonObject = JsonObject(offeredFields.orEmpty().mapValues { (key, field) ->
            val given = sent?.get(key) as? JsonObject
            when {
                field !is JsonObject -> field
                key == "address" -> filled(field, given)
                else -> JsonObject(field + ("value" to (given?.get("value") ?: JsonNull)))
            }
        })
        val address = filled(offered["deliveryAddress"] as? JsonObject, request["deliveryAddress"] as? JsonObject)
        val updated = JsonObject(cart + mapOf("deliveryMethod" to offered["skuId"]!!, "deliveryAddress" to address))
        state.updateCart(sessionId!!) { updated }
        Reply.json(state.checkoutSummary(updated))
    }
    post("api/bff/checkout/1.0.0/confirmDeliveryAndPayment") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@post bffError(400, "EMPTY_CART")
        val request = call.json() as JsonObject
        val delivery = request["deliveryMethod"]!!.jsonObject
        state.updateCart(sessionId!!) {
            JsonObject(cart + mapOf(
                "deliveryMethod" to delivery["deliveryMethodTypeSkuId"]!!,
                "deliveryAddress" to (delivery["deliveryAddress"] ?: JsonNull),
                "paymentMethod" to ((request["paymentMethod"] as? JsonObject)?.get("paymentMethodTypeSkuId") ?: JsonNull),
            ))
        }
        Reply.json(JsonObject(emptyMap()))
    }
    get("api/bff/checkout/1.0.0/view") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@get bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@get bffError(400, "EMPTY_CART")
        Reply.json(state.checkoutSummary(cart))
    }
    post("api/bff/checkout/1.0.0/confirmSummary") { call ->
        val sessionId = call.header("o2-session-id")
        if (!state.isCheckoutSession(sessionId)) return@post bffError(401, "INVALID_SESSION")
        val cart = state.carts()[sessionId] as? JsonObject ?: return@post bffError(400, "EMPTY_CART")
        val confirmed = ((call.json() as JsonObject)["consents"] as? JsonArray).orEmpty().map { it.jsonObject }
            .filter { it["confirmed"]?.jsonPrimitive?.contentOrNull == "true" }.map { it["skuId"]!! }
        if (state.summaryConsents().any { it["required"]?.jsonPrimitive?.contentOrNull == "true" && it["skuId"] !in confirmed }) {
            return@post bffError(400, "REQUIRED_CONSENT_MISSING")
        }
        val order = cart["order"] as? JsonObject ?: buildJsonObject {
            put("orderNumber", "ORD-${state.carts().values.count { it.jsonObject["order"] != null } + 1}")
            put("secureOrderNumber", UUID.randomUUID().toString())
        }
        state.updateCart(sessionId!!) { JsonObject(cart + mapOf("consents" to JsonArray(confirmed), "summaryConfirmed" to JsonPrimitive(true), "order" to order)) }
        if (cart["order"] == null) state.placeOrder(cart, order)
        cart.string("contractId")?.let { state.prepareContractDocuments(it, cart["contact"] as? JsonObject) }
        Reply.json(order)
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

/** An offered delivery method as the checkout answers it, with the address the customer gave if any. */
private fun deliveryMethod(offered: JsonObject, address: JsonObject? = null) = buildJsonObject {
    put("skuId", offered["skuId"]!!)
    put("text", offered["name"]!!)
    listOf("destinationType", "deliveryAddress", "pickupStore").forEach { key -> put(key, offered[key] ?: JsonNull) }
    address?.let { put("deliveryAddress", it) }
}

/** The consents the order summary asks for. */
private fun BackendState.summaryConsents(): List<JsonObject> =
    (section("onboarding")["summaryConsents"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

/**
 * The checkout summary of a cart: the prices of its tariff (the catalogue tariff whose seoId the
 * cart holds), its customer, its delivery and payment methods (of the offered ones) and the
 * summary's consents, confirmed as the cart keeps them.
 */
private fun BackendState.checkoutSummary(cart: JsonObject): JsonObject {
    val tariff = (section("productCatalogue")["catalogue"]?.jsonObject?.get("tariffs") as? JsonArray).orEmpty()
        .filterIsInstance<JsonObject>().find { it.string("seoId") != null && it.string("seoId") == cart.string("tariffSeoId") }
    val confirmed = (cart["consents"] as? JsonArray).orEmpty()
    return buildJsonObject {
        put("quoteNumber", JsonNull)
        put("priceSummary", tariff?.let {
            // The deposits the section asks for the cart's tariff and customer type add to the one-time price.
            val deposits = (section("onboarding")["deposits"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
                .filter { deposit -> deposit.string("tariffSeoId") == cart.string("tariffSeoId") && deposit.string("customerType") == cart.string("customerType") }
            val depositSum = deposits.sumOf { deposit -> deposit.string("amount")!!.toDouble() }
            val oneTimePrice = ((it["onboardingOneTimeFee"] as? JsonPrimitive)?.contentOrNull?.toDouble() ?: 0.0) + depositSum
            buildJsonObject {
                put("oneTimePriceTotal", oneTimePrice)
                put("monthlyPriceTotal", it["rc"]!!.jsonObject["amount"]!!)
                put("oneTimePriceDepositSum", if (deposits.isEmpty()) JsonNull else JsonPrimitive(depositSum))
                put("deposits", if (deposits.isEmpty()) JsonNull else JsonArray(deposits.map { deposit ->
                    buildJsonObject { put("description", deposit["description"]!!); put("amount", deposit["amount"]!!) }
                }))
                // With nothing else to pay, the customer's card is checked with the section's amount.
                put("paymentCardCheckAmount", if (oneTimePrice > 0) JsonNull else section("onboarding")["paymentCardCheckAmount"] ?: JsonNull)
                put("appliedPromoMonthlyFeeDiscount", JsonNull)
            }
        } ?: JsonNull)
        put("customerInfo", buildJsonObject {
            put("customerType", buildJsonObject { put("value", cart["customerType"] ?: JsonNull) })
            put("resident", (cart["contact"] as? JsonObject)?.let { contact ->
                buildJsonObject {
                    put("primaryContact", buildJsonObject {
                        listOf("contactPhone", "email", "firstName", "lastName").forEach { key -> put(key, buildJsonObject { put("value", contact[key] ?: JsonNull) }) }
                    })
                }
            } ?: JsonNull)
            put("entrepreneur", JsonNull)
        })
        put("deliveryAndPayment", buildJsonObject {
            put("deliveryMethod", offered("deliveryMethodTypes", cart.string("deliveryMethod"))?.let { deliveryMethod(it, cart["deliveryAddress"] as? JsonObject) } ?: JsonNull)
            put("paymentMethod", offered("paymentMethodTypes", cart.string("paymentMethod"))?.let {
                buildJsonObject { put("paymentMethodTypeName", it["name"]!!); put("paymentMethodTypeSkuId", it["skuId"]!!) }
            } ?: JsonNull)
        })
        put("summary", buildJsonObject {
            put("consents", JsonArray(summaryConsents().map { consent ->
                JsonObject(consent + ("confirmed" to JsonPrimitive(consent["skuId"] in confirmed)))
            }))
        })
        put("promos", JsonArray(emptyList()))
    }
}

/**
 * The order made of [cart] ([numbers]: its orderNumber and secureOrderNumber) joins the section "sim"'s
 * orders, where the order-detail, order-payment and tracked-order calls (SimRoutes.kt) find it: the
 * one-time price and card-check amount of the cart's summary, its payment method (of the offered
 * ones), delivery method and SIM type, a new number (the port-in number besides), and for an eSIM a
 * new validation token and PUK. It waits for the customer's payment while it has something to pay.
 */
private fun BackendState.placeOrder(cart: JsonObject, numbers: JsonObject) = synchronized(this) {
    val prices = checkoutSummary(cart)["priceSummary"] as? JsonObject
    val toPay = listOf("oneTimePriceTotal", "paymentCardCheckAmount").any { ((prices?.get(it) as? JsonPrimitive)?.doubleOrNull ?: 0.0) > 0 }
    val esim = cart.string("simType") == "E_SIM"
    val paymentMethod = offered("paymentMethodTypes", cart.string("paymentMethod"))
    val orders = (section("sim")["orders"] as? JsonArray).orEmpty()
    val order = JsonObject(numbers + buildJsonObject {
        put("orderStatus", if (toPay) "PAYMENT_WAITING_FOR_CUSTOMER" else if (esim) "ESIM_RESERVATION" else "IN_DELIVERY")
        put("sourceSystem", "ESHOP_MA")
        put("oneTimePrice", prices?.get("oneTimePriceTotal") ?: JsonNull)
        put("paymentCardCheckAmount", prices?.get("paymentCardCheckAmount") ?: JsonNull)
        put("msisdn", "9019%05d".format(orders.size + 1))
        put("portInMsisdn", cart["portInMsisdn"] ?: JsonNull)
        put("deliveryMethod", cart["deliveryMethod"] ?: JsonNull)
        put("simType", cart["simType"] ?: JsonNull)
        if (esim) putJsonObject("esim") { put("token", UUID.randomUUID().toString()); put("puk", (10000000..99999999).random().toString()) }
        paymentMethod?.let {
            putJsonObject("paymentMethod") {
                put("paymentMethodTypeName", it["name"]!!); put("uniqueName", it["uniqueName"]!!); put("paymentMethodTypeSkuId", it["skuId"]!!)
                put("isNative", it["isNative"] ?: JsonPrimitive(false)); put("clientAppMethodParams", JsonNull)
            }
        }
    })
    merge("sim", buildJsonObject { put("orders", JsonArray(orders + order)) })
}

/** The section's offered method (of "deliveryMethodTypes" or "paymentMethodTypes", [key]) whose skuId is [skuId]. */
private fun BackendState.offered(key: String, skuId: String?) =
    (section("onboarding")[key] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().find { it.string("skuId") == skuId }

/** The contract's documents are made once its order is: the section's "contractAgreements", signed by [contact]. */
private fun BackendState.prepareContractDocuments(contractId: String, contact: JsonObject?) = synchronized(this) {
    val contracts = section("onboardingB")["contracts"]?.jsonObject.orEmpty()
    val contract = contracts[contractId] as? JsonObject ?: return@synchronized
    if (contract["agreements"] !is JsonNull && contract["agreements"] != null) return@synchronized
    val agreements = (section("onboarding")["contractAgreements"] as? JsonArray).orEmpty().mapIndexed { index, template ->
        val label = template.jsonObject.string("label")!!
        JsonObject(template.jsonObject + buildJsonObject {
            put("order", index + 1)
            put("documentChecksum", MessageDigest.getInstance("SHA-256").digest(agreementPdf(label)).joinToString("") { "%02x".format(it) })
            put("documentChecksumAlgorithm", "SHA-256")
            listOf("approved", "approvedAt", "readAt").forEach { put(it, JsonNull) }
        })
    }
    merge("onboardingB", buildJsonObject {
        put("contracts", JsonObject(contracts + (contractId to JsonObject(contract + buildJsonObject {
            put("agreements", JsonArray(agreements))
            putJsonObject("signingPerson") { put("identifyFirstname", contact?.get("firstName") ?: JsonNull); put("identifySurname", contact?.get("lastName") ?: JsonNull) }
            put("signatureHotp", (100000..999999).random().toString())
        }))))
    })
}

/** The addresses the autocomplete searches. */
fun BackendState.addresses(): List<JsonObject> =
    (section("onboarding")["addresses"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

/** Emails that verify as soon as a verification is started for them. */
fun BackendState.verifiedEmails(): Set<String> =
    (section("onboarding")["verifiedEmails"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull }.toSet()

/** Every verification started, by token. */
fun BackendState.emailVerifications(): JsonObject =
    section("onboarding")["emailVerifications"] as? JsonObject ?: JsonObject(emptyMap())

/** The shopping carts of the checkout sessions, by session id. */
/** The section's "buyOuts" ({displayName, seoId}) are offered to a port-in only. */
private fun BackendState.buyOutsFor(transaction: String?): List<JsonObject> =
    if (transaction != "PORTIN") emptyList()
    else (section("onboarding")["buyOuts"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()

fun BackendState.carts(): JsonObject = section("onboarding")["carts"] as? JsonObject ?: JsonObject(emptyMap())

private fun BackendState.isCheckoutSession(sessionId: String?): Boolean =
    sessionId != null && (section("sim")["sessions"] as? JsonArray).orEmpty().any { it.jsonPrimitive.contentOrNull == sessionId }

private fun BackendState.updateCart(sessionId: String, change: () -> JsonObject) = synchronized(this) {
    merge("onboarding", buildJsonObject { put("carts", JsonObject(carts() + (sessionId to change()))) })
}
