/*
 * Holds a pair of strings read from the JSON fields key and value, both of which are required and
 * non-null.
 */
package sk.o2.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiPaymentParam(
    @Json(name = "key")
    public val key: String,
    @Json(name = "value")
    public val value: String,
)
