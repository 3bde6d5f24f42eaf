/*
 * Converts an ApiServicesAndUsage response into a TotalUsage, or null when the response carries no
 * accumulated charges list. Each accumulated charge gets a usage unit from UsageUnitMapper. The
 * charges are then grouped by unit, and each group's quantity and price are summed separately.
 * Other charges are copied field by field and the timestamp is parsed. The mapper keeps no state
 * between calls.
 */
package sk.o2.mojeo2.usage

import sk.o2.complex.model.ApiServicesAndUsage
import sk.o2.timestamp.TimestampParser
import sk.o2.usageunits.UsageUnit
import sk.o2.usageunits.UsageUnitMapper
import sk.o2.usageunits.dataAmount
import sk.o2.usageunits.voiceAmount

internal class TotalUsageMapper : (ApiServicesAndUsage) -> TotalUsage? {

    private val usageUnitMapper = UsageUnitMapper

    override fun invoke(remote: ApiServicesAndUsage): TotalUsage? {
        // A missing usageSummary or charges list returns null at once. An empty list continues and
        // yields zero totals. A missing quantity counts as 0.0.
        val accumulatedCharges =
            remote.usageSummary?.accumulatedCharges?.map {
                AccumulatedCharge(
                    unit = usageUnitMapper.mapUsageUnit(it.unit),
                    quantity = it.quantity ?: 0.0,
                    price = it.price,
                )
            } ?: return null

        val internetCharges = accumulatedCharges
            .filter { it.unit == UsageUnit.INTERNET_MB || it.unit == UsageUnit.INTERNET_GB }
        // dataAmount receives each charge's own unit, so MB and GB entries can be summed into one
        // total.
        val internetQuantity = internetCharges.sumOf { charge ->
            dataAmount(charge.quantity, charge.unit)
        }
        val internetPrice = internetCharges.sumOf { it.price }

        val callCharges = accumulatedCharges.filter { it.unit == UsageUnit.CALL }
        val callQuantity = callCharges.sumOf { voiceAmount(it.quantity) }
        val callPrice = callCharges.sumOf { it.price }

        val smsCharges =
            accumulatedCharges.filter { it.unit == UsageUnit.SMS || it.unit == UsageUnit.MMS || it.unit == UsageUnit.SMSMMS }
        // Each quantity is truncated to Long before summing, so quantities of 1.6 and 2.7 give 3,
        // not 4.
        val smsQuantity = smsCharges.sumOf { it.quantity.toLong() }
        val smsPrice = smsCharges.sumOf { it.price }

        // Unlike accumulated charges, a missing other-charges list becomes an empty list rather
        // than null.
        val otherCharges = remote.accumulatedOtherCharges?.map {
            OtherCharge(
                it.name,
                it.code,
                it.description,
                it.price,
            )
        } ?: emptyList()

        // These OTHER_CHARGES prices are summed apart from the otherCharges list built above.
        val otherChargesOtherPrice =
            accumulatedCharges.filter { it.unit == UsageUnit.OTHER_CHARGES }.sumOf { it.price }

        val timestamp = TimestampParser.parse(remote.timestamp)

        val discounts = accumulatedCharges.filter { it.unit == UsageUnit.DISCOUNTS_OTHER }.sumOf { it.price }
        val additionalCharges = accumulatedCharges.filter { it.unit == UsageUnit.ADDON_CHARGES }.sumOf { it.price }

        // Non-free charges have their own units, so they never add to the internet, call or SMS
        // totals above.
        val nonFreeInternetCharges = accumulatedCharges
            .filter { it.unit == UsageUnit.DATA_NON_FREE }
        val nonFreeInternetQuantity = nonFreeInternetCharges.sumOf { charge ->
            dataAmount(charge.quantity, charge.unit)
        }
        val nonFreeInternetPrice = nonFreeInternetCharges.sumOf { it.price }

        val nonFreeCallCharges = accumulatedCharges.filter { it.unit == UsageUnit.VOICE_NON_FREE }
        val nonFreeCallQuantity = nonFreeCallCharges.sumOf { voiceAmount(it.quantity) }
        val nonFreeCallPrice = nonFreeCallCharges.sumOf { it.price }

        val nonFreeSmsCharges = accumulatedCharges.filter { it.unit == UsageUnit.SMSMMS_NON_FREE }
        val nonFreeSmsQuantity = nonFreeSmsCharges.sumOf { it.quantity.toLong() }
        val nonFreeSmsPrice = nonFreeSmsCharges.sumOf { it.price }

        // Arguments are positional, so their order must match TotalUsage's parameter order.
        // Swapping two values of the same type would still compile.
        return TotalUsage(
            internetQuantity, internetPrice,
            callQuantity, callPrice,
            smsQuantity, smsPrice,
            otherCharges, otherChargesOtherPrice,
            timestamp, discounts,
            additionalCharges,
            nonFreeInternetQuantity, nonFreeInternetPrice,
            nonFreeCallQuantity, nonFreeCallPrice,
            nonFreeSmsQuantity, nonFreeSmsPrice,
        )
    }
}
