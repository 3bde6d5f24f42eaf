/*
 * Wraps the list of avatars carried by the personalization resources payload.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiPersonalizationResources(
    val avatars: List<ApiAvatar>,
)
