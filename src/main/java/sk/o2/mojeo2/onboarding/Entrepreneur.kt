/*
 * Models a business customer during onboarding as a serializable sealed hierarchy: a Blank holding
 * only an ICO, or a Filled record with company name, contract address and optional DIC and VAT
 * number. Both variants share a nullable attachment list, which withAttachments swaps while
 * keeping every other field. The identifier wrappers reject empty strings when constructed.
 */
package sk.o2.mojeo2.onboarding

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable
public sealed class Entrepreneur {
    public abstract val attachments: List<Attachment>?

    public fun withAttachments(attachments: List<Attachment>?): Entrepreneur = when (this) {
        is Blank -> Blank(ico, attachments)
        is Filled -> Filled(companyName, ico, dic, vatRegNumber, contractAddress, attachments)
    }

    @Serializable
    public data class Attachment(public val id: AttachmentId, public val name: String) {

        @JvmInline
        @Serializable
        public value class AttachmentId(override val value: String) : Id {
            init {
                // An empty string throws IllegalArgumentException, but whitespace-only text
                // passes.
                require(value.isNotEmpty()) { "Invalid Attachment ID '$value'" }
            }
        }
    }

    @Serializable
    public data class Filled(
        public val companyName: String,
        public val ico: Ico,
        public val dic: Dic?,
        public val vatRegNumber: VatRegNumber?,
        public val contractAddress: Address,
        public override val attachments: List<Attachment>?
    ) : Entrepreneur()

    @Serializable
    public data class Blank(
        public val ico: Ico,
        public override val attachments: List<Attachment>?
    ) : Entrepreneur()

    @Serializable
    public data class Address(
        public val street: String,
        public val streetNumber: String,
        public val city: String,
        public val postalCode: String,
        public val country: String
    )

    @JvmInline
    @Serializable
    public value class Dic(public val value: String) {
        init {
            require(value.isNotEmpty()) { "Invalid DIC '$value'" }
        }
    }

    @JvmInline
    @Serializable
    public value class VatRegNumber(public val value: String) {
        init {
            require(value.isNotEmpty()) { "Invalid VatRegNumber '$value'" }
        }
    }

    @JvmInline
    @Serializable
    public value class Ico(public val value: String) {
        init {
            require(value.isNotEmpty()) { "Invalid ICO '$value'" }
        }

        /**
         * Renders as Ico(value=123) instead of the bare string.
         */
        override fun toString(): String = "Ico(value=$value)"
    }
}
