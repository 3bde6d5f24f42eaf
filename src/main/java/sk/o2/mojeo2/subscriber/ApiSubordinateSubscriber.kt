/*
 * Decodes one subordinate subscriber from JSON with kotlinx.serialization. subscriberId,
 * subscriberType and wasInitiallyConfigured map to renamed properties, and msisdn, tariffs and the
 * configured flag may be null.
 */
package sk.o2.mojeo2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.complex.model.ApiTariff

@Serializable
data class ApiSubordinateSubscriber(
    @SerialName("subscriberId")
    val id: Long,
    @SerialName("subscriberType")
    val type: String,
    val msisdn: String?,
    val tariffs: List<ApiTariff>?,
    val status: String,
    @SerialName("wasInitiallyConfigured")
    val isAlreadyConfigured: Boolean?,
)
