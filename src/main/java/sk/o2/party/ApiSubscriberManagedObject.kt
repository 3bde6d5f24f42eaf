/*
 * Models the SUBSCRIBER variant of a managed object, with the subscriber's identity held in its
 * own nested object.
 */
package sk.o2.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Chosen for managedObjectType "SUBSCRIBER"; every field but isActive must be present.
 */
@SerialName("SUBSCRIBER")
@Serializable
internal data class ApiSubscriberManagedObject(
    val isVLC: Boolean,
    val isLinked: Boolean,
    val permissionSpecificationSetCodes: Set<String?>,
    val currentTariffId: String,
    val customerRef: String,
    val subscriber: Subscriber,
    val isActive: Boolean = false,
) : ApiManagedObject() {
    /**
     * Decoded from a nested JSON object whose subscriberId and subscriberType keys fill id and
     * type, while msisdn keeps its name.
     */
    @Serializable
    data class Subscriber(
        @SerialName("subscriberId")
        val id: Long,
        @SerialName("subscriberType")
        val type: String,
        val msisdn: String,
    )
}
