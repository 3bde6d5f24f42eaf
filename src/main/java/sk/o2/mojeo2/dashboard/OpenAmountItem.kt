package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price
import sk.o2.mojeo2.evdera.EvdeRaId

/**
 * A postpaid's unpaid amount: the summary document of the open ones, the flag of several open
 * documents (no due date then) and the due state of the open ones.
 */
data class OpenAmountItem(
    val id: EvdeRaId,
    val amount: Price,
    val isRoaming: Boolean,
    val openAmountNotificationType: DueState,
    val resolvedOverdueDays: String?,
) : Item() {
    override fun key() = "open_amount"

    enum class DueState { DUE, OVERDUE, DEBIT_OVERDUE }
}
