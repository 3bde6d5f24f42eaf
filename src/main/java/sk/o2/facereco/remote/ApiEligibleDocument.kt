/*
 * Serializable eligible-document entry; a missing subscriberTypes field decodes as an empty list.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiEligibleDocument(
    val documentTypeIds: List<String>,
    val subscriberTypes: List<String> = emptyList(),
    val documentCountry: String,
)
