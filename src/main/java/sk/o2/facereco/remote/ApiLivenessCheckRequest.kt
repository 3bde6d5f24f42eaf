/*
 * Serializable liveness-check request body holding its images as a list of strings.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiLivenessCheckRequest(
    val images: List<String>,
)
