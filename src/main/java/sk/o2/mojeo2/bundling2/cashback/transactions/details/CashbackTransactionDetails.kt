/*
 * Immutable models for the details of one cashback transaction. The sealed parent splits them into
 * an earn variant, which covers a time span and carries formatted contribution texts, and a burn
 * variant, which has a single timestamp and optional payout fields.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

import sk.o2.base.value.Iban
import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling2.cashback.transactions.BurnDisplayType
import sk.o2.mojeo2.bundling2.cashback.transactions.EarnDisplayType

/**
 * Sealed, so a when over it needs only the Earn and Burn branches.
 */
internal sealed class CashbackTransactionDetails {

    /** Details of a cashback earn transaction. */
    data class Earn(
        val amount: Price,
        val fromTimestamp: Long,
        val toTimestamp: Long,
        val displayType: EarnDisplayType,
        val formattedContributions: String,
        val formattedNonContributions: String,
    ) : CashbackTransactionDetails()

    /** Details of a cashback burn transaction. */
    data class Burn(
        val amount: Price,
        val timestamp: Long,
        val displayType: BurnDisplayType,
        val iban: Iban?,
        val variableSymbol: String?,
        val formattedRequesterContact: String?,
    ) : CashbackTransactionDetails()
}
