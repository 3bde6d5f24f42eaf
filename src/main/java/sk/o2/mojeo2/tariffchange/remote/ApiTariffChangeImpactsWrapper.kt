/*
 * Maps the JSON object's "tariffs" array to a list that may be null.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTariffChangeImpactsWrapper(
    @SerialName("tariffs")
    val tariffChangeImpacts: List<ApiTariffChangeImpact>?
)
