/*
 * Wraps the link entry that the JSON response carries under the key netflixRegistation.
 */
package sk.o2.mojeo2.subscription.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetflixUrlResponse(
    @SerialName("netflixRegistation")
    val netflixUrl: ApiNetflixUrl,
)
