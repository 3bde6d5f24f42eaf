/*
 * Moshi model with an optional list of name–value records, each value holding any JSON type.
 */
package sk.o2.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfig(
    @Json(name = "record") val record: List<NameValue>?,
) {
    @JsonClass(generateAdapter = true)
    data class NameValue(
        @Json(name = "name") val name: String,
        @Json(name = "value") val value: Any,
    )
}
