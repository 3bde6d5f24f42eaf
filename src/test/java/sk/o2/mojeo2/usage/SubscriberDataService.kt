package sk.o2.mojeo2.usage

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import stubs.backend.Backend

/**
 * Subscriber 1001's complex gets one tariff data service, [productId] "Data 5 GB", with [utilizedGb] of
 * its 5 GB used (every amount with its unit); a [resettable] one allows a free reset that adds data.
 */
internal fun Backend.giveSubscriberADataService(productId: String, utilizedGb: Int, resettable: Boolean = false) {
    val reset = if (resettable) """"allowedActions": ["reset"], "resetPrice": 0, "resetType": "add""""
    else """"allowedActions": null, "resetPrice": null, "resetType": null"""
    val service = Json.parseToJsonElement(
        """{"productId": "$productId", "productName": "Data 5 GB", "serviceGroup": "I", "isMultiInstance": false,
          "type": "DATA_PREP", "optionId": null, "optionValue": null, "status": "A", "activateOn": null,
          "listPriority": 1, "instanceId": null, "priceWithVAT": null, "listPriceWithVAT": null,
          "originalPriceWithVAT": null, "changeFeeValidityCycles": null, "changeFeeEndDate": null, "period": "M",
          $reset, "allowResetAfter": null,
          "resetFUSize": null, "resetFUSizeUnit": "MB", "resetProductIdOverride": null,
          "fuAllowanceUsage": [{"type": "DATA", "totalFU": 5, "totalFUUnit": "GB", "utilizedFU": $utilizedGb,
            "utilizedFUUnit": "GB", "remainingFU": ${5 - utilizedGb}, "remainingFUUnit": "GB", "rolledOverFUUnit": "GB",
            "initialRolledoverFUUnit": "GB", "totalEUFUUnit": "GB", "utilizedEUFUUnit": "GB",
            "remainingEUFUUnit": "GB", "totalBonusFUUnit": "GB", "remainingBonusFUUnit": "GB"}],
          "recurringCharge": null, "parameters": null, "serviceTerms": null, "validTo": null, "daysLeft": null,
          "activationUrl": null, "extraCredits": null, "productOptions": null, "eligibleCredit": null,
          "activationCode": null, "priceLevels": null, "protectionPeriodEndDate": null, "proratedPrice": null,
          "aggregatedServices": null}""",
    )
    val complex = state.section("complex")
    val subscribers = complex["subscribers"]!!.jsonObject
    val subscriber = subscribers["1001"]!!.jsonObject
    val servicesAndUsage = JsonObject(subscriber["servicesAndUsage"]!!.jsonObject + ("service" to JsonArray(listOf(service))))
    state["complex"] = JsonObject(
        complex + ("subscribers" to JsonObject(subscribers + ("1001" to JsonObject(subscriber + ("servicesAndUsage" to servicesAndUsage))))),
    )
}
