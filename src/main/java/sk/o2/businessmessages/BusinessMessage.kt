/*
 * Models a business message with its category, text, optional image and actions, and a seen flag.
 * Id wraps a non-empty string, and Action is the only nested type marked @Serializable.
 */
package sk.o2.businessmessages

import kotlinx.serialization.Serializable
import sk.o2.base.Id as BaseId

data class BusinessMessage (
    val id: Id,
    val category: Category,
    val title: String,
    val body: String,
    val timestamp: Long,
    val imageUrl: String?,
    val actions: List<Action>?,
    val seen: Boolean,
) {

    data class Id(override val value: String) : BaseId {
        init {
            // Empty ids are rejected at construction, so every Id in hand holds at least one
            // character.
            require(value.isNotEmpty()) { "Invalid business message id '$value'" }
        }

        /**
         * Returns the bare value instead of the data class form, so an Id can go straight into
         * strings.
         */
        override fun toString(): String = value
    }

    @Serializable
    data class Action(
        val type: Type,
        val title: String,
        val url: String,
    ) {
        enum class Type {
            BROWSER,
            DEEPLINK
        }
    }

    enum class Category {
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
