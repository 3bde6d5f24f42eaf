/*
 * Models the rows of the active group list as a closed set of variants, each exposing a listKey
 * that identifies the row. Members carry a subscriber identity and state flags, and the two member
 * variants differ only in their last field.
 */
package sk.o2.mojeo2.bundling.bundling

import androidx.compose.runtime.Immutable
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

@Immutable
internal sealed class ActiveGroupItem {
    /**
     * Headers default their key to the title and the banner and link use fixed strings, so two
     * headers with the same title share a key.
     */
    abstract val listKey: String

    @Immutable
    data class Header(val title: String, override val listKey: String = title) : ActiveGroupItem()

    @Immutable
    data class Banner(
        val title: String,
        val description: String,
        override val listKey: String = "banner",
    ) : ActiveGroupItem()

    @Immutable
    sealed class Member : ActiveGroupItem() {
        abstract val id: SubscriberId
        abstract val msisdn: Msisdn
        abstract val contactName: String?
        abstract val isProcessing: Boolean
        abstract val isEnabled: Boolean
        /**
         * Final, so every member is keyed by its subscriber id value and no variant can change
         * this.
         */
        final override val listKey: String
            get() = id.value

        @Immutable
        data class Deletable(
            override val id: SubscriberId,
            override val msisdn: Msisdn,
            override val contactName: String?,
            override val isProcessing: Boolean,
            override val isEnabled: Boolean,
            val validToTimestamp: Long?,
        ) : Member()

        @Immutable
        data class Simple(
            override val id: SubscriberId,
            override val msisdn: Msisdn,
            override val contactName: String?,
            override val isProcessing: Boolean,
            override val isEnabled: Boolean,
            val hasBenefits: Boolean,
        ) : Member()
    }

    @Immutable data object Link : ActiveGroupItem() {
        override val listKey: String = "link"
    }
}
