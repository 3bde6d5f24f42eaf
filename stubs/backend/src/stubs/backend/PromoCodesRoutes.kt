// A stand-in replacement for the operator's backend, for local runs and tests: the check of a
// refer-a-friend code that a new customer enters while ordering
// (sk.o2.mojeo2.onboarding.promotion.remote.OnboardingPromotionApiClient.checkPromoCode).
// The codes are the subscribers' own ones of section "featuresB" ("promoCodes"); each names its
// promotion by promoGroup (or promoExternalId).
// State section "promoCodes":
//   mgmPromotions {promoGroup or promoExternalId: {externalId, name, validFrom, validTo, promotedProducts: [tariffId],
//                  allowedTransactionTypes: [PORTIN|ACTIVATION] or null}}
// An ACTIVE code is answered ACTIVE, any other INACTIVE, within its promotion's validFrom and its own validTo;
// an unknown code or one without a promotion is 404.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

private const val SECTION = "promoCodes"

internal fun Router.promoCodesRoutes(state: BackendState) {
    get("api/bff/promos/codes/1.0.0/{promoCode}") { call ->
        val text = call.param("promoCode")
        val code = state.section("featuresB")["promoCodes"]?.jsonArray.orEmpty().map { it.jsonObject }
            .firstOrNull { (it["code"] as? JsonObject)?.string("code").equals(text, ignoreCase = true) }
        val promo = code?.let { state.section(SECTION)["mgmPromotions"]?.jsonObject?.get(it.string("promoGroup") ?: it.string("promoExternalId")) }
            ?: return@get Reply.error(404, "Unknown promo code $text", "NOT_FOUND")
        Reply.json(buildJsonObject {
            put("promoCode", buildJsonObject {
                put("text", (code["code"] as JsonObject).string("code"))
                put("validFrom", promo.jsonObject.string("validFrom"))
                put("validTo", code.string("validTo"))
                put("status", if (code.string("status") == "ACTIVE") "ACTIVE" else "INACTIVE")
            })
            put("promo", promo)
        })
    }
}

