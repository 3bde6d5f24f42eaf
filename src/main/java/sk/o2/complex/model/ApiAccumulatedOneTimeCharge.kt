package sk.o2.complex.model

import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * JSON keys differ from property names; each field's annotation gives its key.
 */
@p_2(generateAdapter = true)
internal data class ApiAccumulatedOneTimeCharge(
    @k_2(name = "categoryName") val name: String,
    @k_2(name = "categoryId") val id: String,
    @k_2(name = "chargeValue") val value: Double,
    @k_2(name = "chargeValueWithVAT") val valueWithVAT: Double,
)
