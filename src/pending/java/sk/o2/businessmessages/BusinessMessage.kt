package sk.o2.businessmessages

import ag.p_2
import identifier.Identifier

data class BusinessMessage (
    val id: BusinessMessageId,
    val category: MessageCategory,
    val title: String,
    val body: String,
    val timestamp: Long,
    val imageUrl: String?,
    val actions: List<Action>?,
    val seen: Boolean,
) {

    data class BusinessMessageId(override val value: String) : Identifier {
        init {
            // Empty ids are rejected at construction, so every BusinessMessageId in hand holds at
            // least one character.
            require(value.isNotEmpty()) { "Invalid business message id '$value'" }
        }

        /**
         * Returns the raw value, so an id interpolated into a string reads as the plain id.
         */
        override fun toString(): String = value
    }

    @p_2(generateAdapter = true)
    data class Action(
        val type: ActionType,
        val title: String,
        val value: String,
    ) {
        enum class ActionType {
            BROWSER,
            DEEPLINK
        }
    }

    enum class MessageCategory {
        INVOICE,
        USAGE,
        MODIFICATION,
        ALERT,
        ORDER,
        NEWS,
        CREDIT,
        PROVIDER_RA,
        PAYMENT,
        CODE,
        SUBSCRIPTIONS,
        BUNDLING,
        UNKNOWN
    }
}
