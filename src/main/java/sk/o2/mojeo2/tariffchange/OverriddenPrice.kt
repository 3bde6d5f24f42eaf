/*
 * Holds a required price and an optional discountedPrice, both as doubles, for JSON.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverriddenPrice(
    val price: Double,
    val discountedPrice: Double?
)
