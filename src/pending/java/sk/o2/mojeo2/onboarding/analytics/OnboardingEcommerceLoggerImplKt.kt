package sk.o2.mojeo2.onboarding.analytics

import sk.o2.mojeo2.tariffdetails.FullTariffDetails

/**
 * Keys keep insertion order. item_category and order_down_payment are left out, not put as null,
 * when absent.
 */
fun FullTariffDetails.toEcommerceItem(): LinkedHashMap<String, Any> =
    kotlin.collections.linkedMapOf<String, Any>().apply {
        put("item_sap", id.value)
        put("item_name", name)
        put("item_brand", "O2 SK")
        put("item_affiliation", "app")
        group?.let { put("item_category", it.value) }
        put("item_category2", subscriberType.name)
        put("price", recurringCharge.value)
        put("currency", "EUR")
        put("quantity", 1)
        // A monthly payment is reported only for postpaid tariffs.
        if (subscriberType == FullTariffDetails.SubscriberType.POSTPAID) {
            put("order_monthly_payment", recurringCharge.value)
        }
        downPayment?.let { put("order_down_payment", it) }
    }
