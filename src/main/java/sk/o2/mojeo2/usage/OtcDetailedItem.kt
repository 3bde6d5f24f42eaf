/*
 * Usage row that wraps one OtherCharge value, held as accumulatedOtherCharge.
 */
package sk.o2.mojeo2.usage

internal data class OtcDetailedItem(
    val accumulatedOtherCharge: OtherCharge
) : UsageItem()
