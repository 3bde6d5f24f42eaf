/*
 * Usage row that holds a call-related price and a Long quantity.
 */
package sk.o2.mojeo2.usage

internal data class CallOverItem(
    val price: Double,
    val quantity: Long
) : UsageItem()
