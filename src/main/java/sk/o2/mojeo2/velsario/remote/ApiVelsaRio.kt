/*
 * Describes one insurance product as received from the server and decoded with
 * kotlinx.serialization. Dates stay as unparsed strings and prices as doubles.
 */
package sk.o2.mojeo2.velsario.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiVelsaRio(
    val productId: String,
    val displayName: String,
    val description: String,
    val status: String,
    val price: Double,
    val listPrice: Double,
    val activeFrom: String?,
    val activeTo: String?,
    val changeFeeText: String?,
    val changeFeeActiveTo: String?,
    val eligibleTo: String?,
    val serviceId: String?,
    val deductibleAmount: Double?,
    val changeFeeCycles: Int?,
)
