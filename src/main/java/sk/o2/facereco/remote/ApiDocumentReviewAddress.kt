package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

/**
 * Address extracted from the document
 *
 * @property city: String? - extracted city
 * @property street: String? - extracted street
 * @property streetNumber: String? - extracted street number
 * @property registerNumber: String? - extracted street register number
 * @property zip: String? - extracted zip
 * @property state: String? - extracted state
 */
@Serializable
data class ApiDocumentReviewAddress(
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val registerNumber: String?,
    val zip: String?,
    val state: String?,
)
