package sk.o2.mojeo2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys subscriberId, subscriberType and wasInitiallyConfigured map to renamed properties.
 * Nullable fields accept JSON null.
 */
@Serializable
data class ApiSubordinateSubscriber(
    @SerialName("subscriberId")
    val id: Long,
    @SerialName("subscriberType")
    val type: String,
    val msisdn: String?,
    val tariffs: List<String>?,
    val status: String,
    @SerialName("wasInitiallyConfigured")
    val isAlreadyConfigured: Boolean?,
)
