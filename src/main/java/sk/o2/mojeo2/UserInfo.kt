/*
 * Models the user as either a customer subscriber carrying a SubscriberId or the single Prospect
 * object.
 */
package sk.o2.mojeo2

import sk.o2.subscriber.SubscriberId

sealed class UserInfo {
    class CustomerSubscriber(val subscriberId: SubscriberId) : UserInfo() {
        /**
         * Equality and hashCode depend on subscriberId alone, so two instances with the same id
         * are interchangeable as map keys or in comparisons.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerSubscriber) return false

            if (subscriberId != other.subscriberId) return false

            return true
        }

        override fun hashCode(): Int {
            return subscriberId.hashCode()
        }

        override fun toString(): String {
            return "CustomerSubscriber(subscriberId=$subscriberId)"
        }
    }

    data object Prospect : UserInfo()
}
