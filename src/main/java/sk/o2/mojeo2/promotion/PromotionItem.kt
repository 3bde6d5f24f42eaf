/*
 * Models one subscriber reward as an immutable value that combines a kind, a progress status, an
 * optional code and action, an optional validity window and discount, a seen flag and a mutation
 * state. Code and Action are sealed, serializable hierarchies, so each variant keeps its own
 * fields when stored as JSON, and an exhaustive when over them must name every subclass. Action
 * splits into a competition, service activations keyed by ServiceRemoteId, and redirects that
 * carry a URL and an authentication flag.
 */
package sk.o2.mojeo2.promotion

import kotlinx.serialization.Serializable
import sk.o2.mutation.MutationState
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

/**
 * A reward assigned to the subscriber: a gift or a scratch card of one promotion. The code, the
 * promotion and the action are stored as JSON columns.
 */
data class PromotionItem(
    val id: PromotionItemId,
    val type: Type,
    val status: Status,
    val code: Code?,
    val promotion: Promotion,
    val action: Action?,
    val validFromTimestamp: Long?,
    val validToTimestamp: Long?,
    val discountAmount: Double?,
    val isSeen: Boolean,
    val mutationState: MutationState,
) {

    enum class Type {
        GIFT_UNIVERSAL,
        GIFT,
        SCRATCH_ANNIVERSARY,
        SCRATCH_REGULAR,
        GIFT_OFFERING,
        SCRATCH_BONUS,
    }

    /**
     * Ordered by progress: code that compares statuses (status >= ACTIVE) relies on the order.
     */
    enum class Status {
        NOT_SHOWN,
        SHOWN,
        ACTIVE,
        ASSIGNED,
        USED,
        /**
         * OTHER is declared last, so under the ordering rule it compares above USED; for example,
         * status >= ACTIVE is true for OTHER.
         */
        OTHER,
    }

    /**
     * kotlinx.serialization encodes sealed subclasses polymorphically with a class discriminator,
     * so renaming or moving a subclass changes the stored JSON and makes earlier rows fail to
     * decode.
     */
    @Serializable
    sealed class Code {
        /**
         * Every variant exposes the raw code here, so callers can read it without matching on the
         * subclass.
         */
        abstract val value: String

        @Serializable
        data class Text(override val value: String) : Code()

        @Serializable
        data class QR(
            override val value: String,
            val hasValueBelow: Boolean,
        ) : Code()

        @Serializable
        data class EAN(override val value: String) : Code()

        /**
         * A code the customer does not see; it is used only by the backend.
         */
        @Serializable
        data class Hidden(override val value: String) : Code()

        /**
         * Stores both the code text and the image URL, so the two are written to and read from
         * JSON together.
         */
        @Serializable
        data class Picture(
            override val value: String,
            val imageUrl: Url,
        ) : Code()
    }

    @Serializable
    sealed class Action {
        abstract val buttonText: String

        @Serializable
        data class Competition(override val buttonText: String) : Action()

        /**
         * Standard and Direct have identical fields, so only the subclass tells them apart, both
         * in code and in the serialized discriminator.
         */
        @Serializable
        sealed class ActivateService : Action() {
            abstract val serviceRemoteId: ServiceRemoteId

            @Serializable
            data class Standard(
                override val buttonText: String,
                override val serviceRemoteId: ServiceRemoteId,
            ) : ActivateService()

            @Serializable
            data class Direct(
                override val buttonText: String,
                override val serviceRemoteId: ServiceRemoteId,
            ) : ActivateService()
        }

        /**
         * All five redirect variants share the same three fields and differ only by class, so
         * handling must match on the subclass rather than on any field.
         */
        @Serializable
        sealed class Redirect : Action() {
            abstract val url: Url
            abstract val authenticationRequired: Boolean

            @Serializable
            data class Link(
                override val buttonText: String,
                override val url: Url,
                override val authenticationRequired: Boolean,
            ) : Redirect()

            @Serializable
            data class HwDiscountAbs(
                override val buttonText: String,
                override val url: Url,
                override val authenticationRequired: Boolean,
            ) : Redirect()

            @Serializable
            data class HwDiscountPercentage(
                override val buttonText: String,
                override val url: Url,
                override val authenticationRequired: Boolean,
            ) : Redirect()

            @Serializable
            data class HwDiscountDynamic(
                override val buttonText: String,
                override val url: Url,
                override val authenticationRequired: Boolean,
            ) : Redirect()

            @Serializable
            data class HwCoupon(
                override val buttonText: String,
                override val url: Url,
                override val authenticationRequired: Boolean,
            ) : Redirect()
        }
    }
}
