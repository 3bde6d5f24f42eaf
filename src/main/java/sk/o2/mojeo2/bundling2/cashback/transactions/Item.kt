/*
 * Defines the row types of a cashback transaction list, either a date header or a transaction, so
 * one list can mix both and a screen can branch on the sealed subtype.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling2.Bundling2

sealed class Item {
    data class DateTitle(
        val timestamp: Long,
    ) : Item()

    /**
     * Earn and burn rows share an id and a timestamp here, and each adds its own amount and
     * display type.
     */
    sealed class Transaction : Item() {
        abstract val id: Bundling2.CashbackTransaction.Id
        abstract val timestamp: Long

        data class Earn(
            override val id: Bundling2.CashbackTransaction.Id,
            val amount: Price,
            override val timestamp: Long,
            val displayType: EarnDisplayType,
            val eligibleTierId: Bundling2.TierId?,
        ) : Transaction()

        data class Burn(
            override val id: Bundling2.CashbackTransaction.Id,
            val amount: Price,
            override val timestamp: Long,
            val displayType: BurnDisplayType,
            val formattedRequesterContact: String?,
        ) : Transaction()
    }
}
