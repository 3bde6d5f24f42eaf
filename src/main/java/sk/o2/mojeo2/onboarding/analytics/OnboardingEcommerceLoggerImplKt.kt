/*
 * Converts tariff details into an insertion-ordered map of e-commerce item fields for analytics,
 * with a fixed brand, affiliation, currency and a quantity of 1. Each optional field is left out
 * rather than stored as null.
 */
package sk.o2.mojeo2.onboarding.analytics

import sk.o2.mojeo2.tariffdetails.FullTariffDetails

fun FullTariffDetails.toEcommerceItem(): LinkedHashMap<String, Any> =
    kotlin.collections.linkedMapOf<String, Any>().apply {
        put("item_sap", id.value)
        put("item_name", title)
        put("item_brand", "O2 SK")
        put("item_affiliation", "app")
        groupId?.let { put("item_category", it.value) }
        put("item_category2", subscriberType.name)
        recurringCharge?.let { put("price", it.amount) }
        put("currency", "EUR")
        put("quantity", 1)
        // A postpaid tariff gets its recurring charge as both price and order_monthly_payment;
        // other subscriber types get it only as price.
        if (subscriberType == FullTariffDetails.SubscriberType.POSTPAID) {
            recurringCharge?.let { put("order_monthly_payment", it.amount) }
        }
        onboardingOneTimeFee?.let { put("order_down_payment", it) }
    }
