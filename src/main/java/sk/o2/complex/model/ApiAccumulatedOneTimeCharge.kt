/*
 * Holds one accumulated one-time charge read from JSON, giving the API's category and charge
 * fields shorter property names.
 */
package sk.o2.complex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiAccumulatedOneTimeCharge(
    @Json(name = "categoryName") val name: String,
    @Json(name = "categoryId") val id: String,
    @Json(name = "chargeValue") val value: Double,
    @Json(name = "chargeValueWithVAT") val valueWithVAT: Double,
)
