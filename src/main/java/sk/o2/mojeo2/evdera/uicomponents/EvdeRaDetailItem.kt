package sk.o2.mojeo2.evdera.uicomponents

import sk.o2.base.Signal
import sk.o2.mojeo2.evdera.InvoiceExplanation

/**
 * One row group of the fin doc detail: the header, a card of title/value rows, or the payment
 * data (IBAN and variable symbol) that can be copied. Built by EvdeRaDetailMapper and drawn by
 * EvdeRaContent.
 */
sealed class EvdeRaDetailItem {

    data class Header(
        val title: String,
        val subtitle: String,
        val amount: String,
        val originalAmount: String?,
        val dueDate: String,
        val statusRenderType: EvdeRaStatusRenderType,
        val explanation: Signal<InvoiceExplanation?>,
        val actions: List<Action>?,
    ) : EvdeRaDetailItem() {
        sealed class Action {
            data class Payment(val buttonText: String) : Action()
            data object AttachmentDownload : Action()
        }
    }

    data class Detail(val items: List<Item>) : EvdeRaDetailItem() {
        data class Item(
            val title: String,
            val value: String,
            val highlighted: Boolean,
        )
    }

    /** Either value may be missing; a missing one gets no row. */
    data class PaymentData(
        val iban: String?,
        val variableSymbol: String?,
    ) : EvdeRaDetailItem() {
        enum class CopyType { IBAN, VARIABLE_SYMBOL }
    }
}
