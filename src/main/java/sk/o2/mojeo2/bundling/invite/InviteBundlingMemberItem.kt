/*
 * Models the rows of a bundling-member invite list, with four fixed rows and one selectable row
 * per subscriber, each carrying a string key.
 */
package sk.o2.mojeo2.bundling.invite

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

sealed class InviteBundlingMemberItem {

    /**
     * Keys stay unique only while no subscriber id value equals one of the fixed rows' constant
     * strings.
     */
    abstract val key: String

    data object Header : InviteBundlingMemberItem() {
        override val key: String get() = "bundling_header"
    }

    data object SubscriberLabel : InviteBundlingMemberItem() {
        override val key: String get() = "bundling_subscriber_label"
    }

    data object InputField : InviteBundlingMemberItem() {
        override val key: String get() = "bundling_input_field"
    }

    data object ContactPick : InviteBundlingMemberItem() {
        override val key: String get() = "bundling_contact_pick"
    }

    data class SubscriberSelectionItem(
        val id: SubscriberId,
        val msisdn: Msisdn,
        val contactName: String?,
        val tariffName: String?,
        val selected: Boolean
    ) : InviteBundlingMemberItem() {
        /**
         * Derived from id alone, so one subscriber keeps the same key when selected flips.
         */
        override val key: String = id.value
    }
}
