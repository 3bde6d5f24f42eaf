package sk.o2.push.router

import kotlinx.serialization.Serializable

/**
 * Only type is required; every other key may be absent from the payload and then reads as null.
 */
@Serializable
data class ApiPushMessage(
    val type: String,
    val requestedAction: String? = null,
    val rootCauseDate: String? = null,
    val subscriberId: Long? = null,
    val subscriberType: String? = null,
    val correlationId: String? = null,
    val status: String? = null,
    val category: String? = null,
    val title: String? = null,
    val body: String? = null,
    val createdAt: String? = null,
    val image: String? = null,
    val actions: List<Action>? = null,
    val showNotification: Boolean? = null,
    val secureOrderNumber: String? = null,
    val sessionId: String? = null,
) {
    @Serializable
    data class Action(
        val action: String,
        val title: String,
        val url: String? = null,
    )
}
