/*
 * Holds one business push notification for a subscriber as an immutable value, with an optional
 * image and an optional list of nested Action buttons. equals compares all nine properties one by
 * one, and hashCode folds the same nine in the same order with the factor 31. Action follows the
 * same pattern for its three fields, and the actions lists are compared element by element through
 * Action.equals.
 */
package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

class BusinessPushMessage(
    val id: String,
    val subscriberId: SubscriberId,
    val category: String,
    val title: String,
    val body: String,
    val createdTimestamp: Long,
    val imageUrl: String?,
    val actions: List<Action>?,
    val showNotification: Boolean
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessPushMessage) return false
        // Fields are checked in declaration order and the first mismatch returns false; a null
        // imageUrl or actions equals only another null.
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false
        if (category != other.category) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (imageUrl != other.imageUrl) return false
        if (actions != other.actions) return false
        if (showNotification != other.showNotification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Uses subscriberId.value rather than the wrapper; each step multiplies the running total
        // by 31 and adds the next field's hash, wrapping silently on Int overflow.
        result = 31 * result + subscriberId.value.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + createdTimestamp.hashCode()
        // A null imageUrl or null actions adds 0 at its step, while an empty actions list is not
        // null and adds 1, the hash of an empty list.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping only
        // showNotification changes the result by 6.
        result = 31 * result + showNotification.hashCode()
        return result
    }

    /**
     * id is not printed, so two messages that differ only in id give the same text.
     */
    override fun toString(): String {
        return "BusinessPushMessage(subscriberId=$subscriberId, category=$category, title=$title, body=$body, " +
                "createdTimestamp=$createdTimestamp, imageUrl=$imageUrl, actions=$actions, showNotification=$showNotification)"
    }

    /**
     * A nested button; a null url equals only another null url and adds 0 to the hash.
     */
    class Action(
        val action: String,
        val title: String,
        val url: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false
            if (action != other.action) return false
            if (title != other.title) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Action(action=$action, title=$title, url=$url)"
        }
    }
}
