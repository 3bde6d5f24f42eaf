/*
 * Serializable request that carries a single image as the string imageData.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiFaceDetectionRequest(
    val imageData: String,
)
