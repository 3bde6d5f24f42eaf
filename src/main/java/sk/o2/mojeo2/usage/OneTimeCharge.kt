/*
 * Immutable value holding one charge: its identifier, display name and price.
 */
package sk.o2.mojeo2.usage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneTimeCharge(
    val id: String,
    val name: String,
    val price: Double,
)
