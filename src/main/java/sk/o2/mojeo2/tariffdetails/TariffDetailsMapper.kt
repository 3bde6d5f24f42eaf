/*
 * Converts product-catalogue API tariff fragments into domain TariffDetails values: selling
 * points, availability flags and recurring charges. Unrecognised allowance-type codes become null
 * and unknown availability codes are filtered out, but an unknown charge period throws.
 */
package sk.o2.mojeo2.tariffdetails

import kotlinx.serialization.json.jsonPrimitive
import sk.o2.productcatalogue.ApiTariffDetails

/**
 * Maps one-to-one, so the output keeps the input's order and size.
 */
internal fun List<ApiTariffDetails.UniqueSellingPoint>.toUniqueSellingPoints() =
  map {
    // Allowance codes match exactly, so "Voice" gives a null type. The tooltip survives only when
    // both header and text are present. Each availability element is read through jsonPrimitive,
    // which throws for a non-primitive element.
    TariffDetails.UniqueSellingPoint(
      title = it.title,
      value = it.value,
      unit = it.unit,
      note = it.note,
      type = when (it.relatedAllowanceType) {
        "voice" -> TariffDetails.UniqueSellingPoint.AllowanceType.VOICE
        "sms" -> TariffDetails.UniqueSellingPoint.AllowanceType.SMS
        "xms" -> TariffDetails.UniqueSellingPoint.AllowanceType.XMS
        "data" -> TariffDetails.UniqueSellingPoint.AllowanceType.DATA
        "other" -> TariffDetails.UniqueSellingPoint.AllowanceType.OTHER
        else -> null
      },
      tooltip = it.tooltip?.let { tooltip ->
        TariffDetails.UniqueSellingPoint.Tooltip(
          title = tooltip.header ?: return@let null,
          description = tooltip.text ?: return@let null,
        )
      },
      availability = it.availability?.map { element -> element.jsonPrimitive.content }.toAvailabilities(),
    )
  }

/**
 * A null list gives an empty list, and unknown codes are dropped: ["DIGITAL_ONBOARDING", "X"]
 * becomes [ONBOARDING]. Duplicates are kept.
 */
fun List<String>?.toAvailabilities() = orEmpty().mapNotNull {
  when(it) {
    "DIGITAL_ONBOARDING" -> TariffDetails.Availability.ONBOARDING
    "TARIFF_DESCRIPTION" -> TariffDetails.Availability.TARIFF_CHANGE
    else -> null
  }
}

/**
 * Any period outside "M", "W" and "30D", such as "D", throws IllegalStateException. A discount
 * exists only when discountAmount is non-null, and discountText is copied unchanged.
 */
internal fun ApiTariffDetails.RecurringCharge.toRecurringCharge() = let { recurringCharge ->
  TariffDetails.RecurringCharge(
    amount = recurringCharge.amount,
    period = when (recurringCharge.period) {
      "M" -> TariffDetails.RecurringCharge.Period.MONTH
      "W" -> TariffDetails.RecurringCharge.Period.WEEK
      "30D" -> TariffDetails.RecurringCharge.Period.THIRTY_DAYS
      else -> error("Unknown charge period '${recurringCharge.period}'.")
    },
    discount = recurringCharge.discountAmount?.let { discountAmount ->
      TariffDetails.RecurringCharge.Discount(
        text = recurringCharge.discountText,
        amount = discountAmount,
      )
    }
  )
}
