package sk.o2.mojeo2.bundling.member

import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.url.Url

/**
 * One row of the member detail screen. [type] keys the row in the list, so each kind appears once.
 */
sealed class Item {
    abstract val type: String

    /**
     * [phone] is set only when [name] is not already the formatted number.
     */
    data class Header(
        val name: String,
        val role: String?,
        val phone: String?,
        val tariff: String?,
        val url: Url?,
        val alt: String?,
    ) : Item() {
        override val type: String get() = "header"
    }

    data object Suspended : Item() {
        override val type: String get() = "suspended"
    }

    data class UnpaidInvoice(
        val totalPrice: Price,
        val dueDate: Long,
        val isOverdue: Boolean,
        val isFlagged: Boolean,
        val invoiceId: EvdeRaId,
        val invoiceProfileId: InvoiceProfileId,
    ) : Item() {
        override val type: String get() = "unpaidInvoice"
    }

    data object MissingInvoiceApproval : Item() {
        override val type: String get() = "missingInvoiceApproval"
    }

    /**
     * The member's shared-data benefit; [status] is the outcome of the last change made here, null
     * before any.
     */
    data class SharedDataManagement(
        val id: Bundling.Benefit.Id,
        val perex: String,
        val description: String?,
        val isVisible: Boolean,
        val isToggleEnabled: Boolean,
        val status: ChangeStatus?,
    ) : Item() {
        override val type: String get() = "sharedDataManagement"

        enum class ChangeStatus { SUCCESS, ERROR }
    }

    data class Settings(val actions: List<Action>) : Item() {
        override val type: String get() = "settings"

        data class Action(
            val type: Type,
            val isEnabled: Boolean,
        ) {
            sealed class Type {
                data object Remove : Type()

                data class SetIsAdmin(val isAdmin: Boolean) : Type()
            }
        }
    }

    data class SectionTitle(val title: String) : Item() {
        override val type: String get() = "sectionTitle"
    }
}
