/*
 * Maps raw cashback transaction statuses to display decisions and resolves who requested a burn.
 * Statuses are matched by enum ordinal, so reordering the enum constants changes the mapping. A
 * null result tells the caller to skip the transaction.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

/**
 * Mapping chart (Bundling2.CashbackTransaction.Burn.Status, by declaration order):
 * 0, 3, 4, 6 -> show as Pending (uses createdAt)
 * 1 -> show as Complete (uses completedAt, or createdAt if it is not set)
 * else -> don't show it at all
 */
fun Bundling2.CashbackTransaction.Burn.burnDisplayType():
    Pair<BurnDisplayType, Long>? {
    val created = createdTime
    return when(status.ordinal) {
        0 -> BurnDisplayType.PENDING to created
        1 -> BurnDisplayType.COMPLETED to (processedDate ?: created)
        3,
        4,
        6 -> BurnDisplayType.PENDING to created
        else -> null
    }
}

// Statuses are matched by declaration order
fun Bundling2.CashbackTransaction.Earn.earnDisplayType() =
    when(status.ordinal) {
        0,
        1 -> EarnDisplayType.COMPLETED
        2 -> EarnDisplayType.OMITTED
        // Ordinal 3 hides the entry, while any ordinal above 3 throws instead of hiding it.
        3 -> null
        else -> throw NoWhenBranchMatchedException()
    }

fun Bundling2.CashbackTransaction.Burn.burnCounterpartyName(
    loadedSubscriberId: SubscriberId,
    bundlingMembers: List<Bundling2.Member>,
    contacts: Map<Msisdn, String>
): String? {
    // A burn with no requesting subscriber yields null rather than the unknown-counterparty text.
    return requestedBySubscriber?.let { memberId ->
        memberDisplayName(memberId, loadedSubscriberId, bundlingMembers, contacts)
    }
}
fun memberDisplayName(
    memberId: SubscriberId,
    loadedSubscriberId: SubscriberId,
    bundlingMembers: List<Bundling2.Member>,
    contacts: Map<Msisdn, String>
): String {
    // A requester missing from the member list gets the unknown label. Otherwise the contact name
    // is preferred over the formatted number, and the loaded subscriber's own entry gets the self
    // suffix appended after a space.
    val member = bundlingMembers.find { it.subscriberId == memberId }
        ?: return Texts.getString(R.string.bundling_cashback_transaction_counterparty_unknown)
    val msisdn = member.msisdn
    val displayName = contacts[msisdn] ?: formatMsisdn(msisdn)
    return if (member.subscriberId == loadedSubscriberId) {
        displayName + " " + Texts.getString(R.string.bundling_cashback_transaction_counterparty_self)
    } else {
        displayName
    }
}
