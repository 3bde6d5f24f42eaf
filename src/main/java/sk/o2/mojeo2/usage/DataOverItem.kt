/*
 * Usage row that holds a data-related price and a Long quantity.
 */
package sk.o2.mojeo2.usage

internal data class DataOverItem(
    val price: Double,
    val quantity: Long
) : UsageItem()
