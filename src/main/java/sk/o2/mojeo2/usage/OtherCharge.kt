/*
 * Serializable record of one extra charge, with an optional description and its price.
 */
package sk.o2.mojeo2.usage

import kotlinx.serialization.Serializable

@Serializable
data class OtherCharge(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
)
