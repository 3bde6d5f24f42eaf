/*
 * Models the rows of a cashback transaction list: date headings, and earn or burn transactions
 * that each carry an id, amount, time, title and presentation status.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling.Bundling

sealed class Item {
    /**
     * Heading row that holds only the timestamp of the date it stands for.
     */
    data class DateTitle(val timestamp: Long) : Item()
    /**
     * Id and timestamp are declared here so callers can read them from any transaction without
     * checking whether it is an earn or a burn.
     */
    sealed class Transaction : Item() {
        abstract val id: Bundling.CashbackTransaction.Id
        abstract val timestamp: Long

        data class Earn(
            override val id: Bundling.CashbackTransaction.Id,
            val amount: Price,
            override val timestamp: Long,
            val title: String,
            val subtitle: String?,
            val status: EarnPresentationStatus
        ) : Transaction()

        data class Burn(
            override val id: Bundling.CashbackTransaction.Id,
            val amount: Price,
            override val timestamp: Long,
            val title: String,
            val subtitle: String?,
            val status: BurnPresentationStatus
        ) : Transaction()
    }
}
