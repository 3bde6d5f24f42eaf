/*
 * Wraps the ApiBundling object that the JSON carries under userGroup.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BundlingResponse(
    @Json(name = "userGroup") val bundling: ApiBundling,
)
