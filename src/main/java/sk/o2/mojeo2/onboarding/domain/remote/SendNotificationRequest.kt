/*
 * Serializable notification request whose event data travels as a ready-made JSON string under the
 * key eventData.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendNotificationRequest(
    val event: String,
    @SerialName("eventData")
    val eventDataJson: String?,
    val screenType: String,
    val sequenceNumber: Int,
) {
    /**
     * Reorders arguments and fixes screenType to MAIN, so (3, e, null) yields sequenceNumber 3 and
     * screenType MAIN.
     */
    constructor(sequenceNumber: Int, event: String, eventDataJson: String?) :
        this(event, eventDataJson, "MAIN", sequenceNumber)

    @Serializable
    data class EventData(
        val order: Int?,
        val document: String?,
    )
}
