/*
 * Serializable street, town and zip entry decoded from address lookup responses.
 */
package sk.o2.facereco

import kotlinx.serialization.Serializable

@Serializable
data class AddressData(
    val street: String,
    val town: String,
    val zip: String
)
