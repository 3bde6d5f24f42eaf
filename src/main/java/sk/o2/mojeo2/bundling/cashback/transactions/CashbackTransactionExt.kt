/*
 * Turns raw cashback transactions into display values for the transactions list. It resolves a
 * burn's counterparty to a readable name and maps raw statuses onto presentation statuses. A null
 * presentation status makes the view model drop the transaction.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

internal fun Bundling.CashbackTransaction.Burn.describeBurnCounterparty(
    loadedSubscriberId: SubscriberId,
    bundlingMembers: List<Bundling.Member>,
    contacts: Map<Msisdn, String>,
): String? =
    when (val counterpartyId = requestedBySubscriber) {
        // With no requestedBySubscriber there is no counterparty, so burn subtitles that use it
        // become null.
        null -> null
        else -> describeMember(counterpartyId, loadedSubscriberId, bundlingMembers, contacts)
    }

internal fun describeMember(
    memberId: SubscriberId,
    loadedSubscriberId: SubscriberId,
    bundlingMembers: List<Bundling.Member>,
    contacts: Map<Msisdn, String>,
): String {
    // A subscriberId that is not a member of the bundling group yields the "unknown" text instead
    // of failing.
    val member = bundlingMembers.firstOrNull { member -> member.subscriberId == memberId }
        ?: return Texts.getText(R.string.bundling_cashback_transaction_counterparty_unknown)
    val msisdn = member.msisdn
    // Name precedence: the member's own name, then the contacts entry for the msisdn, then the
    // formatted msisdn.
    val name = member.name ?: contacts[msisdn] ?: msisdn.formatMsisdn()
    // For the loaded subscriber, the self text is appended after a space, giving "name " followed
    // by that text.
    return if (member.subscriberId == loadedSubscriberId) {
        "$name ".plus(Texts.getText(R.string.bundling_cashback_transaction_counterparty_self))
    } else {
        name
    }
}

// Statuses are matched by their declaration order.
internal fun Bundling.CashbackTransaction.Burn.burnPresentationStatus(): BurnPresentationStatus? =
    when (status.ordinal) {
        // Ordinals 2 and 5, and any ordinal from 7 up, return null, so those burns are hidden.
        0, 3, 4, 6 -> BurnPresentationStatus.PENDING
        1 -> BurnPresentationStatus.COMPLETED
        else -> null
    }

// Statuses are matched by their declaration order.
internal fun Bundling.CashbackTransaction.Earn.earnPresentationStatus(): EarnPresentationStatus? =
    when (status.ordinal) {
        0, 1 -> EarnPresentationStatus.COMPLETED
        2 -> EarnPresentationStatus.OMITTED
        // Ordinal 3 hides the earn. Any ordinal above 3 throws, which fails the list mapping
        // inside combine.
        3 -> null
        else -> throw NoWhenBranchMatchedException()
    }
