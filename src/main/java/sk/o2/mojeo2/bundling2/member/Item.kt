/*
 * Models the rows of a member view as a closed set of variants, each exposing a kind string. Most
 * variants return a fixed literal kind, but SectionTitle and TariffTitle return their own title,
 * so two rows with equal titles share a kind.
 */
package sk.o2.mojeo2.bundling2.member

import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId

sealed class Item {

    /**
     * Tells variants apart, though title-based variants can collide with each other or with a
     * literal.
     */
    abstract val kind: String

    data class Header(
        val title: String,
        val role: String?,
        val msisdn: Msisdn?
    ) : Item() {
        override val kind: String
            get() = "header"
    }

    data class SectionTitle(
        val title: String
    ) : Item() {
        /**
         * A body property, so it is left out of equals, hashCode and copy, but it always mirrors
         * title.
         */
        val displayTitle = title

        /**
         * Returns the title, e.g. a section titled "header" would get the same kind as Header.
         */
        override val kind: String
            get() = displayTitle
    }

    data class SharedDataManagement(
        val benefitId: Bundling2.Benefit.Id,
        val title: String,
        val description: String,
        val isUsageAllowed: Boolean,
        val isEnabled: Boolean
    ) : Item() {
        override val kind: String
            get() = "sharedDataManagement"
    }

    data class Settings(
        val actions: List<Action>
    ) : Item() {
        override val kind: String
            get() = "settings"

        data class Action(
            val type: Type,
            val isEnabled: Boolean
        ) {
            /**
             * Closed set of actions; SetIsAdmin carries whether the member is currently admin.
             */
            sealed class Type {
                data object Remove : Type()
                data class SetIsAdmin(val isCurrentlyAdmin: Boolean) : Type()
            }
        }
    }

    data class TariffTitle(
        val title: String,
        val isFixDataTariff: Boolean
    ) : Item() {
        val displayTitle = title

        /**
         * Like SectionTitle, kind comes from title alone; isFixDataTariff never affects it.
         */
        override val kind: String
            get() = displayTitle
    }

    data class UnpaidInvoice(
        val openAmount: Price,
        val dueDateTimestamp: Long,
        val isOverDue: Boolean,
        val isDirectDebitSet: Boolean,
        val evdeRaId: EvdeRaId,
        val invoiceProfileId: InvoiceProfileId
    ) : Item() {
        override val kind: String
            get() = "unpaidInvoice"
    }

    /**
     * A data object, so every use is the same singleton with one fixed kind.
     */
    data object MissingInvoiceApproval : Item() {
        override val kind: String
            get() = "missingInvoiceApproval"
    }

    data object Suspended : Item() {
        override val kind: String
            get() = "suspended"
    }
}
