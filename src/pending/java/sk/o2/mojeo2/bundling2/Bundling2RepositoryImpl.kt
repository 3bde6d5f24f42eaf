/*
 * Refreshes a subscriber's bundling state and the group data that depends on it, with one mutex
 * keeping refreshes from overlapping. refresh first runs syncBundling, and only when that succeeds
 * does it pull the invoice financial documents and then the shared cashback account. Each of those
 * two syncs reads the stored bundling and stops unless it is Eligible with a group id. Remote
 * results are mapped to domain types, and entries with unknown status strings are dropped. The
 * stored rows for this subscriberId are then replaced wholesale, so a 404 from the server clears
 * them.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import sk.o2.base.di.SubscriberScope
import sk.o2.base.value.parseIban
import sk.o2.mojeo2.bundling2.dao.Bundling2Dao
import sk.o2.mojeo2.bundling2.remote.ApiUserGroupAccountBalance
import sk.o2.mojeo2.bundling2.remote.UserGroupApiClient
import sk.o2.mojeo2.bundling2.sync.toCashbackStatus
import sk.o2.mojeo2.bundling2.sync.toInvoiceFinDocsByMemberId
import sk.o2.net.ApiException
import sk.o2.serialization.parseJson
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.toSubscriberId
import sk.o2.timestamp.parseTimestamp
import sk.o2.timestamp.toTimestamp

/**
 * Bound as the Bundling2Repository in SubscriberScope; every DAO read and write is keyed by the
 * injected subscriberId.
 */
@Inject
@ContributesBinding(scope = SubscriberScope::class)
class Bundling2RepositoryImpl(
    private val subscriberId: SubscriberId,
    private val bundling2Dao: Bundling2Dao,
    private val invoiceEvdeRaDao: InvoiceEvdeRaDao,
    private val cashbackTransactionDao: CashbackTransactionDao,
    private val userGroupApiClient: UserGroupApiClient,
    private val json: Json,
    private val daoTransactor: DaoTransactor,
) : Bundling2Repository {

    /**
     * Held for the whole of refresh, so a second concurrent refresh waits until the first finishes
     * instead of interleaving its loads and replaceAll writes with it.
     */
    private val loadBundlingMutex = Mutex()

    /**
     * Wait runs the full sync. NoWait only suspends once while holding the lock, so it returns
     * after any refresh already in progress has finished, without fetching anything itself.
     */
    override suspend fun refresh(onMissing: RefreshBehavior) {
        loadBundlingMutex.withLock {
            when (onMissing) {
                RefreshBehavior.Wait -> {
                    // A failure in syncBundling is captured and discarded here, so refresh returns
                    // normally and the dependent syncs are skipped. Exceptions thrown inside
                    // onSuccess are not caught and reach the caller.
                    runCatching {
                        syncBundling(subscriberId)
                    }.onSuccess {
                        // Both syncs read the bundling that syncBundling stored, so they must run
                        // after it.
                        syncInvoiceFinDocs()
                        syncCashbackTransactions()
                    }
                }

                RefreshBehavior.NoWait -> {
                    yield()
                }
            }
        }
    }

    @Throws(ApiException::class)
    private suspend fun syncCashbackTransactions() {
        // Without an Eligible bundling that has a group there is nothing to sync, and the method
        // returns without any network call.
        val group = (bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)
            ?.group
            ?: return
        // A group without an id is also skipped, matching the check repeated inside the
        // transaction below.
        val groupId = group.id ?: return
        val allUserGroups = try {
            userGroupApiClient.fetchAllUserGroups()
        } catch (e: ApiException) {
            // Only 404 is read as "no group account". It becomes null, which later yields a null
            // balance and an empty transaction list, clearing the stored data. Any other
            // ApiException propagates to refresh's caller.
            when (e.s) {
                404 -> null
                else -> throw e
            }
        }
        // Only an account of type O2SPOLU_CASHBACK counts. Any other type, or a status that
        // toCashbackStatus cannot map, leaves the balance null.
        val sharedCashbackBalance = allUserGroups
            ?.takeIf { it.type == "O2SPOLU_CASHBACK" }
            ?.let {
                val status = it.status.toCashbackStatus() ?: return@let null
                Bundling2.Group.SharedCashbackBalance(
                    id = Bundling2.Group.SharedCashbackBalance.Id(it.id),
                    status = status,
                    openAmount = it.openAmount,
                    reservedAmount = it.reservedAmount,
                    usedAmount = it.usedAmount,
                )
            }
        // Built from the same response with the same type check. Earns are added before burns, so
        // the list holds all earns and then all burns, each in response order.
        val sharedCashbackTransactions = allUserGroups
            ?.takeIf { it.type == "O2SPOLU_CASHBACK" }
            ?.let {
                buildList {
                    it.earns?.forEach { earn ->
                        val status = when (earn.status) {
                            "CANCELLED" -> Bundling2.CashbackTransaction.Earn.Status.CANCELED
                            "OMITTED" -> Bundling2.CashbackTransaction.Earn.Status.OMITTED
                            "OPEN" -> Bundling2.CashbackTransaction.Earn.Status.OPEN
                            "USED" -> Bundling2.CashbackTransaction.Earn.Status.USED
                            else -> null
                        }
                        val dueDate: String? = earn.dueDate
                        // An earn needs both a known status and a due date, which becomes
                        // createdAt. For example, status PENDING or a missing dueDate drops that
                        // earn silently.
                        if (status != null && dueDate != null) {
                            // The earn log arrives as an embedded JSON string. A null result gives
                            // no eligible tier and an empty contribution list.
                            val earnLog = json.parseJson(
                                ApiUserGroupAccountBalance.EarnLog.serializer(),
                                earn.earnLogJson,
                                true
                            )
                            add(
                                Bundling2.CashbackTransaction.Earn(
                                    id = Bundling2.CashbackTransaction.Id(earn.id),
                                    amount = earn.amount,
                                    status = status,
                                    createdAt = dueDate.parseTimestamp(),
                                    expiresAt = earn.expirationDate?.parseTimestamp(),
                                    eligibleTierId = earnLog
                                        ?.eligibleTierId
                                        ?.let { tierId -> Bundling2.TierId(tierId) },
                                    subscribersrelatedToEarn = earnLog
                                        ?.memberEligibilityResults?.mapNotNull {
                                            // Eligible members become Contributed. An ineligible
                                            // member is kept only when its reason is present and
                                            // is one of the five known values; otherwise
                                            // mapNotNull drops that member.
                                            Bundling2.CashbackTransaction.Earn.Contribution(
                                                subscriberId = it.subscriber.id.toSubscriberId(it.subscriber.type),
                                                status = if (it.isEligible) {
                                                    Bundling2.CashbackTransaction.Earn.ContributionStatus.Contributed
                                                } else {
                                                    Bundling2.CashbackTransaction.Earn.ContributionStatus.NotContributed(
                                                        reason = when (it.reason ?: return@mapNotNull null) {
                                                            "ACTIVE_DISCOUNT" -> Bundling2.CashbackTransaction.Earn.NonContributionReason.ACTIVE_DISCOUNT
                                                            "PARTIAL_PERIOD" -> Bundling2.CashbackTransaction.Earn.NonContributionReason.PARTIAL_PERIOD
                                                            "WRONG_TARIFF" -> Bundling2.CashbackTransaction.Earn.NonContributionReason.WRONG_TARIFF
                                                            "OPEN_INVOICE" -> Bundling2.CashbackTransaction.Earn.NonContributionReason.OPEN_INVOICE
                                                            "INACTIVE_SUBSCRIBER" -> Bundling2.CashbackTransaction.Earn.NonContributionReason.INACTIVE_SUBSCRIBER
                                                            else -> return@mapNotNull null
                                                        },
                                                    )
                                                },
                                            )
                                        }
                                        ?: emptyList()
                                )
                            )
                        }
                    }
                    // A burn needs both a known burn type and a known status. For example, type
                    // REFUND or status FAILED drops it.
                    it.burns?.forEach { burn ->
                        val burnType = when (burn.burnType) {
                            "TRANSFER_TO_IBAN" -> Bundling2.CashbackTransaction.Burn.BurnType.TRANSFER_TO_IBAN
                            "EXPIRATION" -> Bundling2.CashbackTransaction.Burn.BurnType.EXPIRATION
                            "TRANSFER" -> Bundling2.CashbackTransaction.Burn.BurnType.TRANSFER
                            else -> null
                        }
                        val status = when (burn.status) {
                            "ACCEPTED" -> Bundling2.CashbackTransaction.Burn.Status.ACCEPTED
                            "CANCELLED" -> Bundling2.CashbackTransaction.Burn.Status.CANCELED
                            "EXPIRED" -> Bundling2.CashbackTransaction.Burn.Status.EXPIRED
                            "DONE" -> Bundling2.CashbackTransaction.Burn.Status.DONE
                            "OPEN" -> Bundling2.CashbackTransaction.Burn.Status.OPEN
                            "REJECTED" -> Bundling2.CashbackTransaction.Burn.Status.REJECTED
                            "RESERVED" -> Bundling2.CashbackTransaction.Burn.Status.RESERVED
                            "PROCESSED" -> Bundling2.CashbackTransaction.Burn.Status.PROCESSED
                            else -> null
                        }
                        // targetIban is null when there is no IBAN attribute or when parseIban
                        // yields null. VS is copied as is.
                        if (burnType != null && status != null) {
                            add(
                                Bundling2.CashbackTransaction.Burn(
                                    id = Bundling2.CashbackTransaction.Id(burn.id),
                                    amount = burn.requestedAmount,
                                    burnType = burnType,
                                    status = status,
                                    createdAt = burn.createdTime.toTimestamp(),
                                    processedAt = burn.processedDate?.parseTimestamp(),
                                    targetIban = burn.burnAttributes?.get("IBAN")?.parseIban()?.value,
                                    targetVs = burn.burnAttributes?.get("VS"),
                                    subscriberrelatedToBurn = burn.requestedBySubscriber
                                        ?.let { subscriber -> subscriber.id.toSubscriberId(subscriber.type) },
                                )
                            )
                        }
                    }
                }
            }
            ?: emptyList()
        // All network work is done before this point. Inside the transaction, the balance save and
        // the transaction replacement commit together, and both are skipped if the bundling
        // stopped being Eligible with a group id while fetching.
        daoTransactor.transaction {
            // The bundling is reloaded so the update applies to the current group.
            val bundling = bundling2Dao.loadBundling(subscriberId)
            if (bundling is Bundling2.Eligible && bundling.group.id != null) {
                // Only sharedCashbackBalance changes; the other group fields and
                // eligibleTierChecked are carried over from the reloaded bundling.
                bundling2Dao.saveBundling(
                    bundling = Bundling2.Eligible(
                        group = bundling.group.copy(
                            sharedCashbackBalance = sharedCashbackBalance
                        ),
                        eligibleTierChecked = bundling.eligibleTierChecked
                    ),
                    subscriberId = subscriberId,
                )
                // Replaces every stored transaction for this subscriber, so an empty list clears
                // them.
                cashbackTransactionDao.replaceAll(
                    cashbackTransactions = sharedCashbackTransactions,
                    subscriberId = subscriberId
                )
            }
        }
    }

    @Throws(ApiException::class)
    private suspend fun syncInvoiceFinDocs() {
        // Same guard as the cashback sync: it requires an Eligible bundling whose group has an id.
        val groupId = (bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)
            ?.group?.id
            ?: return
        val userGroups = try {
            userGroupApiClient.getUserGroupsList().toInvoiceFinDocsByMemberId()
        } catch (e: ApiException) {
            // A 404 means no user groups and maps to an empty list, which replaceAll then stores,
            // wiping previous documents. Other errors propagate.
            when (e.s) {
                404 -> emptyList()
                else -> throw e
            }
        }
        // This write is not wrapped in daoTransactor, unlike the cashback save.
        invoiceEvdeRaDao.replaceAll(userGroups, subscriberId)

    }

}
