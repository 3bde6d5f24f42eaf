/*
 * Serializable top-level shape of the personalization config, wrapping its resources.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.Serializable

@Serializable
data class BundlingPersonalizationResponse(
    val resources: ApiPersonalizationResources
)
