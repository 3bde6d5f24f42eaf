/*
 * Usage row that carries a single otcPrice amount as a Double.
 */
package sk.o2.mojeo2.usage

internal data class OtcItem(
    val otcPrice: Double
) : UsageItem()
