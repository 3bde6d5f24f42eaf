/*
 * Serializable dynamic link payload: a deeplink, an optional minimum Android version and a list of
 * UTM name-value pairs.
 */
package sk.o2.dynamiclink

import kotlinx.serialization.Serializable

@Serializable
public data class DynamicLinkResponse(
    val deeplink: String,
    val androidMinVersion: Int?,
    val utmParams: List<UtmParams>
) {
    @Serializable
    public data class UtmParams(val name: String, val value: String)
}
