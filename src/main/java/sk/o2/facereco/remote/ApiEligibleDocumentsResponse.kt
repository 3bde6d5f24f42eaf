/*
 * Module-internal serializable wrapper around the list of eligible document entries.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiEligibleDocumentsResponse(
    val documents: List<ApiEligibleDocument>,
)
