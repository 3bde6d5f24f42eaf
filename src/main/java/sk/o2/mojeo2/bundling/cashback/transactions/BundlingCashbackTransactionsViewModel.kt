/*
 * Builds the list shown on the cashback transactions screen and handles its navigation. On setup
 * it starts a transaction sync and, in a separate coroutine, combines subscriber, bundling,
 * transaction and contacts flows into one item list. Each Burn or Earn transaction becomes a
 * presentation item through the extensions below and the helper file, or is dropped when it has no
 * presentation status. The items are then sorted newest first and interleaved with date headers.
 * The list is built on the default dispatcher and stored in State through updateState. Back
 * navigation and the details dialog go through the controller's router.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import java.time.LocalDate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Burn.Payout
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.tier20Id
import sk.o2.mojeo2.bundling.tier30Id
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.text.Texts

class BundlingCashbackTransactionsViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val cashbackRepository: BundlingCashbackRepository,
    private val contactsManager: ContactsManager,
    private val controller: BundlingCashbackTransactionsController,
) : BaseViewModel<BundlingCashbackTransactionsViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // The transactions are fetched here (nothing else asks for them): the cashback history link opens this screen on its own.
        scope.launch { resultOf { cashbackRepository.syncCashbackTransactions() } }
        scope.launch {
            // combine emits only after every source has emitted once, then again on each change of
            // any source, and each emission rebuilds the whole list.
            combine(
                subscriberRepository.observeSubscribers(),
                bundlingRepository.observeBundlingOrNull(),
                cashbackRepository.observeAllTransactions(),
                contactsManager.permissionsFlow,
            ) { subscriber, bundling, cashbackTransactions, contacts ->
                if (subscriber == null || bundling !is Bundling.Eligible) return@combine emptyList<Item>()

                // When the subscriber is null or the bundling is not Eligible, the early return
                // above yields an empty list, so the screen shows no items.
                buildList<Item> {
                    // Holds the local date of the previous transaction item, so headers are
                    // compared against the item just before.
                    var prevDate: LocalDate? = null
                    // mapNotNull removes transactions whose presentation status is null before
                    // sorting, so hidden transactions never produce a header.
                    cashbackTransactions
                        .mapNotNull { cashbackTx ->
                            when (cashbackTx) {
                                is Bundling.CashbackTransaction.Burn -> cashbackTx.toItem(subscriber.id, bundling.group.members, contacts)
                                is Bundling.CashbackTransaction.Earn -> cashbackTx.toItem()
                            }
                        }
                        .sortedByDescending { it.timestamp }
                        .forEach { item ->
                            val date = item.timestamp.toLocalDateTime().toLocalDate()
                            // prevDate starts null, so the first item always gets a DateTitle.
                            // Later items get one only when their date differs from the item just
                            // before. Sorted by the shown timestamp, items of one day are adjacent
                            // and get a single header.
                            if (prevDate?.isEqual(date) != true) {
                                // The header carries the full timestamp of the first item of its
                                // day, so the newest item of each day sets it.
                                add(Item.DateTitle(item.timestamp))
                            }
                            add(item)
                            prevDate = date
                        }
                }
            }
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    updateState { copy(items = items) }
                }
        }
    }

    fun navigateBack() {
        controller.router.popController(controller)
    }

    /** Opens the details dialog of one transaction, once. */
    fun openTransactionDetails(id: Bundling.CashbackTransaction.Id) {
        controller.router.showIfAbsent("bundling_cashback_transaction_details", TransactionDetailsControllerFactory(id))
    }

    /**
     * items is a flat list in which DateTitle entries and transaction entries alternate as built
     * above, newest first.
     */
    data class State(
        val items: List<Item>,
    )
}

// Presentation statuses and voucher types are matched by their declaration order.
private fun Bundling.CashbackTransaction.Earn.toItem(): Item.Transaction.Earn? {
    // An Earn transaction whose status maps to no presentation status produces no item.
    val status = earnPresentationStatus() ?: return null
    val price = PriceFormatter.format(amount, true)
    val title = Texts.getText(
        when (status.ordinal) {
            0 -> 2131886310
            1 -> 2131886307
            else -> throw NoWhenBranchMatchedException()
        }
    )
    val subtitleRes: Int? = when (status.ordinal) {
        // For the first status the subtitle depends on the tier: a tierId equal to neither
        // tier20Id nor tier30Id leaves the subtitle null.
        0 -> when (tierId) {
            tier20Id -> 2131886308
            tier30Id -> 2131886309
            else -> null
        }
        1 -> 2131886306
        else -> throw NoWhenBranchMatchedException()
    }
    val subtitle = subtitleRes?.let { Texts.getText(it) }
    // Earn items are dated by dueDate, which decides both their sort position and their date
    // header.
    return Item.Transaction.Earn(id, price, dueDate, title, subtitle, status)
}

private fun Bundling.CashbackTransaction.Burn.toItem(
    subscriberId: SubscriberId,
    members: List<Bundling.Member>,
    contacts: Map<Msisdn, String>,
): Item.Transaction.Burn? {
    // A Burn transaction whose raw status maps to no presentation status is skipped.
    val status = burnPresentationStatus() ?: return null
    // The counterparty is resolved for every shown burn, even for ExpiredEarns, whose subtitle
    // does not use it.
    val counterparty = describeBurnCounterparty(subscriberId, members, contacts)
    val price = PriceFormatter.format(amount, true)
    // This timestamp drives sorting and grouping: under the first status a missing processedDate
    // falls back to createdTime.
    val shownTimestamp = when (status.ordinal) {
        0 -> processedDate ?: createdTime
        1 -> createdTime
        else -> throw NoWhenBranchMatchedException()
    }
    val title = Texts.getText(
        when (payoutMethod) {
            is Payout.ExpiredEarns -> 2131886304
            is Payout.BankTransfer, is Payout.Voucher -> when (status.ordinal) {
                // BankTransfer and Voucher share titles, chosen by status; only ExpiredEarns has a
                // fixed title.
                0 -> 2131886302
                1 -> 2131886305
                else -> throw NoWhenBranchMatchedException()
            }
        }
    )
    // BankTransfer, and every voucher but one issued to prevent expiry, show the counterparty,
    // which is null when counterpartyId is null.
    val subtitle = when (val burnPayout = payoutMethod) {
        is Payout.ExpiredEarns -> Texts.getText(2131886303)
        is Payout.BankTransfer -> counterparty
        is Payout.Voucher -> when (burnPayout.reason) {
            // A voucher issued for CASHBACK_EXPIRATION_PREVENTION shows fixed text instead of a
            // member name.
            Payout.Voucher.GenerationReason.CASHBACK_EXPIRATION_PREVENTION -> Texts.getText(2131886301)
            Payout.Voucher.GenerationReason.MEMBER_REQUESTED,
            Payout.Voucher.GenerationReason.AGE_LIMIT_EXPIRY,
            Payout.Voucher.GenerationReason.BUNDLING_MEMBER -> counterparty
        }
    }
    return Item.Transaction.Burn(id, price, shownTimestamp, title, subtitle, status)
}
