package sk.o2.push.router

import kotlinx.serialization.Serializable

/**
 * No property has a default, so a default kotlinx Json config requires every key in the payload;
 * only type also rejects null.
 */
@Serializable
data class ApiPushMessage(
    val type: String,
    val requestedAction: String?,
    val rootCauseDate: String?,
    val subscriberId: Long?,
    val subscriberType: String?,
    val correlationId: String?,
    val status: String?,
    val category: String?,
    val title: String?,
    val body: String?,
    val createdAt: String?,
    val image: String?,
    val actions: List<Action>?,
    val showNotification: Boolean?,
    val secureOrderNumber: String?,
    val sessionId: String?,
) {
    @Serializable
    data class Action(
        val action: String,
        val title: String,
        val url: String?,
    )
}
