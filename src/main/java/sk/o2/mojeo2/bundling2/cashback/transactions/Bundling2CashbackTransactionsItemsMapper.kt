/*
 * Turns cashback transactions into a flat display list in which each transaction follows a date
 * heading whenever its calendar day differs from the previous shown item's day. Earn and Burn
 * entries get their display type from the extension functions, and entries whose type maps to null
 * are dropped without adding a heading. The result is empty unless a subscriber is loaded and the
 * bundling is Eligible.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import java.time.LocalDate
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.LoadedSubscriber

internal fun CashbackTransactionsItemsMapper(
    subscriber: LoadedSubscriber?,
    cashbackTransactions: List<Bundling2.CashbackTransaction>,
    bundling: Bundling2?,
    contacts: Map<Msisdn, String>
): List<Item> = buildList {
    // Both guards leave the list empty. The safe cast also smart-casts bundling to Eligible, which
    // makes its group members reachable below.
    if (subscriber == null) return@buildList
    (bundling as? Bundling2.Eligible) ?: return@buildList

    var lastTransactionDate: LocalDate? = null

    // Headings depend on input order because only adjacent days are compared. For example, days A,
    // A, B, A give heading, A, A, heading, B, heading, A.
    cashbackTransactions.forEach { domain ->
        val transaction: Item.Transaction = when (domain) {
            is Bundling2.CashbackTransaction.Earn -> {
                val displayType = domain.earnDisplayType() ?: return@forEach
                Item.Transaction.Earn(
                    id = domain.id,
                    amount = PriceFormatter.format(domain.amount, true),
                    timestamp = domain.dueDate,
                    displayType = displayType,
                    eligibleTierId = domain.tierId
                )
            }
            is Bundling2.CashbackTransaction.Burn -> {
                val memberId = subscriber.id
                val members = bundling.group.members
                val (displayType, timestamp) = domain.burnDisplayType() ?: return@forEach
                val counterpartyName = domain.burnCounterpartyName(memberId, members, contacts)

                Item.Transaction.Burn(
                    id = domain.id,
                    amount = PriceFormatter.format(domain.amount, true),
                    timestamp = timestamp,
                    displayType = displayType,
                    formattedRequesterContact = counterpartyName
                )
            }
        }

        val transactionDate = transaction.timestamp.toLocalDateTime().toLocalDate()
        if (lastTransactionDate == null || !transactionDate.isEqual(lastTransactionDate)) {
            add(
                Item.DateTitle(
                    timestamp = transaction.timestamp
                )
            )
        }
        add(transaction)
        lastTransactionDate = transactionDate
    }
}
