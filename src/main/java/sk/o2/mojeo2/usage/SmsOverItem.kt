/*
 * A usage list entry holding a price and a whole-number quantity.
 */
package sk.o2.mojeo2.usage

data class SmsOverItem(
    val price: Double,
    val quantity: Long,
) : UsageItem()
