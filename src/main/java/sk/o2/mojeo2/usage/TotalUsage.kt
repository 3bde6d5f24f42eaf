/*
 * Holds one subscriber's accumulated usage totals: data in bytes, call time in seconds, message
 * counts, the price of each, other charges, and when the totals were generated.
 */
package sk.o2.mojeo2.usage

public data class TotalUsage(
    val dataBytes: Long,
    val dataPrice: Double,
    val callSeconds: Long,
    val callPrice: Double,
    val messagesCount: Long,
    val messagesPrice: Double,
    val otherCharges: List<OtherCharge>,
    val otherChargesPrice: Double,
    val generatedTimestamp: Long,
    val discountOtherPrice: Double,
    val addOnsPrice: Double,
    val dataNonFreeBytes: Long,
    val dataNonFreePrice: Double,
    val voiceNonFreeSeconds: Long,
    val voiceNonFreePrice: Double,
    val smsMmsNonFreeCount: Long,
    val smsMmsNonFreePrice: Double,
)
