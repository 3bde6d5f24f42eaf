/*
 * Fetches a subscriber's shared cashback balance with its earn and burn transactions from the
 * bundling API, stores them locally, reads them back as flows, and submits payout claims.
 * syncCashbackTransactions checks the locally stored bundling state first and only then calls the
 * API. It maps the remote balance into domain models, skipping entries with values it does not
 * recognise, and passes balance and list together to the persister. The observe methods read only
 * the transaction DAO, so they change only after a sync has stored new data. submitClaim resolves
 * the group id, calls the claim endpoint, turns known HTTP 400 messages into typed claim errors,
 * and re-syncs afterwards.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.resultOf
import sk.o2.base.value.Iban
import sk.o2.base.value.ibanOrNull
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingCashbackClaimException.Type
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.mojeo2.bundling.sync.toCashbackBalanceStatus
import sk.o2.mojeo2.usergroups.ApiUserGroupAccountBalance
import sk.o2.net.ApiException
import sk.o2.serialization.decodeOrNull
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.newSubscriberId
import sk.o2.timestamp.TimestampParser

/**
 * One instance exists per SubscriberScope and is bound as BundlingCashbackRepository, so every
 * call is tied to the injected subscriberId.
 */
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
class BundlingCashbackRepositoryImpl(
  private val subscriberId: SubscriberId,
  private val bundlingDao: BundlingDao,
  private val cashbackTransactionDao: BundlingCashbackTransactionDao,
  private val apiClient: BundlingApiClient,
  private val json: Json,
  private val persister: BundlingPersister,
  private val dispatcherProvider: DispatcherProvider,
) : BundlingCashbackRepository {
  override suspend fun syncCashbackTransactions() {
    // All loading, network and persisting run on the io dispatcher; the caller stays suspended
    // until the persister call finishes.
    withContext(dispatcherProvider.io) {
      val bundling = bundlingDao.loadBundling(subscriberId)
      // A missing or non-eligible bundling makes the sync a silent no-op: no request is sent and
      // nothing is persisted.
      val bundlingEligible = bundling as? Bundling.Eligible ?: return@withContext
      // An eligible bundling without a group id is also skipped before any request is made.
      if (bundlingEligible.group.id == null) return@withContext

      // Only a 404 becomes a null response. Any other ApiException leaves the sync before the
      // persister is reached, so stored data stays as it was.
      val balancesRemote = try {
        apiClient.cashbackAccountBalance()
      } catch (e: ApiException) {
        // A 404 is treated as no cashback balance
        if (e.code == 404) {
          null
        } else {
          throw e
        }
      }

      // The balance is null when the response is null, has a type other than O2SPOLU_CASHBACK, or
      // has a status that toCashbackBalanceStatus cannot map. In that last case the transactions
      // below are still built, because they check only the type.
      val balance = balancesRemote
        ?.takeIf { it.type == "O2SPOLU_CASHBACK" }
        ?.let { remote ->
          Bundling.Group.SharedCashbackBalance(
            id = Bundling.Group.SharedCashbackBalance.Id(remote.id),
            status = toCashbackBalanceStatus(remote.status) ?: return@let null,
            openAmount = remote.openAmount,
            reservedAmount = remote.reservedAmount,
            usedAmount = remote.usedAmount,
          )
        }

      // Earns are added before burns. An earn with an unknown status or no due date, or a burn
      // with an unknown burnType or status, is dropped from the list without failing the sync.
      val transactions = buildList {
        // On a 404 or another balance type the list stays empty, and the persister is still called
        // with a null balance and that empty list.
        if (balancesRemote == null || balancesRemote.type != "O2SPOLU_CASHBACK") {
          return@buildList
        }
        // earns
        balancesRemote.earns?.let { earns ->
          addAll(
            earns.mapNotNull { earn ->
              val status = when (earn.status) {
                "OPEN" -> Bundling.CashbackTransaction.Earn.Status.OPEN
                "USED" -> Bundling.CashbackTransaction.Earn.Status.USED
                "CANCELLED" -> Bundling.CashbackTransaction.Earn.Status.CANCELED
                "OMITTED" -> Bundling.CashbackTransaction.Earn.Status.OMITTED
                else -> return@mapNotNull null
              }
              val dueDate = earn.dueDate?.let(TimestampParser::parseIsoDateTimeMillis) ?: return@mapNotNull null
              // When the earn log cannot be decoded, the earn is kept with a null tierId and an
              // empty contributions list.
              val earnLog = json.decodeOrNull(ApiUserGroupAccountBalance.EarnLog.serializer(), earn.earnLogJson, true)
              Bundling.CashbackTransaction.Earn(
                id = Bundling.CashbackTransaction.Id(earn.id),
                amount = earn.amount,
                status = status,
                dueDate = dueDate,
                expirationDate = earn.expirationDate?.let(TimestampParser::parseIsoDateTimeMillis),
                tierId = earnLog?.eligibleTierId?.let { Bundling.TierId(it) },
                contributions = earnLog?.memberEligibilityResults?.mapNotNull { result ->
                  Bundling.CashbackTransaction.Earn.Contribution(
                    status = if (result.isEligible) {
                      Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed
                    } else {
                      // An unknown reason returns from the inner mapNotNull, so only that member's
                      // contribution is dropped. The earn itself is kept.
                      Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed(
                        when (result.reason) {
                          "ACTIVE_DISCOUNT" -> Bundling.CashbackTransaction.Earn.NonContributionReason.ACTIVE_DISCOUNT
                          "PARTIAL_PERIOD" -> Bundling.CashbackTransaction.Earn.NonContributionReason.PARTIAL_PERIOD
                          "WRONG_TARIFF" -> Bundling.CashbackTransaction.Earn.NonContributionReason.WRONG_TARIFF
                          "OPEN_INVOICE" -> Bundling.CashbackTransaction.Earn.NonContributionReason.OPEN_INVOICE
                          "INACTIVE_SUBSCRIBER" -> Bundling.CashbackTransaction.Earn.NonContributionReason.INACTIVE_SUBSCRIBER
                          else -> return@mapNotNull null
                        },
                      )
                    },
                    subscriberId = newSubscriberId(
                      serial = result.subscriber.subscriberId,
                      type = result.subscriber.subscriberType,
                    ),
                  )
                } ?: emptyList(),
              )
            },
          )
        }

        // burn transactions
        balancesRemote.burns?.let { burns ->
          addAll(
            burns.mapNotNull { burn ->
              Bundling.CashbackTransaction.Burn(
                id = Bundling.CashbackTransaction.Id(burn.id),
                amount = burn.requestedAmount,
                payoutMethod = when (burn.burnType) {
                  "TRANSFER_TO_IBAN" -> {
                    // A missing IBAN attribute, or one that ibanOrNull rejects, gives a null iban;
                    // the burn is still kept.
                    Bundling.CashbackTransaction.Burn.Payout.BankTransfer(
                      iban = burn.burnAttributes?.get("IBAN")?.let { ibanOrNull(it) },
                      variableSymbol = burn.burnAttributes?.get("VS"),
                    )
                  }

                  "EXPIRATION" -> {
                    // An expiration reason that is missing or unrecognised maps to OTHER_ERROR
                    // instead of dropping the burn.
                    Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns(
                      reason = when (burn.burnAttributes?.get("EXPIRATION_REASON")) {
                        "SUBSCRIBER_NOT_ELIGIBLE" -> {
                          Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.SUBSCRIBER_NOT_ELIGIBLE
                        }

                        "OVERDUE_INVOICE" -> {
                          Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.OVERDUE_INVOICE
                        }

                        else -> Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.OTHER_ERROR
                      },
                    )
                  }

                  "TRANSFER_TO_VOUCHER" -> {
                    // Any transfer reason other than CASHBACK_EXPIRATION, including a missing
                    // attribute, is treated as MEMBER_REQUESTED.
                    Bundling.CashbackTransaction.Burn.Payout.Voucher(
                      reason = when (burn.burnAttributes?.get("TRANSFER_REASON")) {
                        "CASHBACK_EXPIRATION" -> {
                          Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.CASHBACK_EXPIRATION_PREVENTION
                        }

                        else -> Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.MEMBER_REQUESTED
                      },
                      variableSymbol = burn.burnAttributes?.get("VS"),
                    )
                  }

                  else -> return@mapNotNull null
                },
                status = when (burn.status) {
                  "OPEN" -> Bundling.CashbackTransaction.Burn.Status.OPEN
                  "DONE" -> Bundling.CashbackTransaction.Burn.Status.DONE
                  "CANCELLED" -> Bundling.CashbackTransaction.Burn.Status.CANCELED
                  "EXPIRED" -> Bundling.CashbackTransaction.Burn.Status.EXPIRED
                  "RESERVED" -> Bundling.CashbackTransaction.Burn.Status.RESERVED
                  "ACCEPTED" -> Bundling.CashbackTransaction.Burn.Status.ACCEPTED
                  "REJECTED" -> Bundling.CashbackTransaction.Burn.Status.REJECTED
                  "PROCESSED" -> Bundling.CashbackTransaction.Burn.Status.PROCESSED
                  else -> return@mapNotNull null
                },
                createdTime = TimestampParser.parseIsoDateTimeMillis(burn.createdTime),
                processedDate = burn.processedDate?.let(TimestampParser::parseIsoDateTimeMillis),
                requestedBySubscriber = burn.requestedBySubscriber?.let {
                  newSubscriberId(
                    serial = it.subscriberId,
                    type = it.subscriberType,
                  )
                },
              )
            },
          )
        }
      }

      // Balance and transactions from the same response go to the persister in one call, which is
      // this method's only write.
      persister.updateCashbackBalanceAndSaveTransactions(balance, transactions)
    }
  }

  /**
   * Reads stored rows for this subscriber only. New remote data appears here only after
   * syncCashbackTransactions has persisted it.
   */
  override fun observeAllTransactions(): Flow<List<Bundling.CashbackTransaction>> {
    return cashbackTransactionDao.loadAllTransactions(subscriberId)
  }

  /**
   * Reports whether the DAO finds a pending claim that blocks a new one. Like the other observers,
   * it reflects only stored data.
   */
  override fun observeBlockingPendingClaim(): Flow<Boolean> {
    return cashbackTransactionDao.hasBlockingPendingCashbackClaim(subscriberId)
  }

  override suspend fun submitClaim(payoutMethod: BundlingCashbackPayoutMethod) {
    val method = payoutMethod
    withContext(dispatcherProvider.io) {
      // The group id comes from the locally stored bundling, not from the network.
      val groupIdContext = BundlingGroupIdContext(
        BundlingGroupAndGroupIdContext.forSubscriber(bundlingDao, subscriberId).groupId,
      )
      try {
        when (method) {
          is BundlingCashbackPayoutMethod.Voucher -> {
            apiClient.claimCashbackByVoucher(groupId = groupIdContext.groupId, amount = method.claimedAmount)
          }

          is BundlingCashbackPayoutMethod.BankTransfer -> {
            apiClient.claimCashbackByBankTransfer(
              groupId = groupIdContext.groupId,
              amount = method.claimedAmount,
              iban = method.iban,
            )
          }
        }
      } catch (e: ApiException) {
        // Non-400 errors are rethrown unchanged. For a 400, a known errorMessage gives a typed
        // exception for either payout method; for example "INSUFFICIENT_FUNDS" gives
        // Type.INSUFFICIENT_FUNDS. An unknown 400 message becomes VOUCHER_UNAVAILABLE for a
        // voucher claim, but the original exception for a bank transfer.
        val exceptionToThrow = when {
          e.code != 400 -> e
          else -> when (e.errorMessage) {
            "IBAN_INVALID_FORMAT", "IBAN_INVALID_NOT_SK" -> BundlingCashbackClaimException(Type.INVALID_IBAN)
            "INSUFFICIENT_FUNDS" -> BundlingCashbackClaimException(Type.INSUFFICIENT_FUNDS)
            "OVERDUE_INVOICE" -> BundlingCashbackClaimException(Type.OVERDUE_INVOICE)
            "PENDING_BALANCE_TRANSFER" -> BundlingCashbackClaimException(Type.PENDING_CLAIM)
            else -> null
          }
            ?: when (method) {
              is BundlingCashbackPayoutMethod.Voucher -> {
                BundlingCashbackClaimException(Type.VOUCHER_UNAVAILABLE)
              }

              // Other errors for a bank transfer are rethrown unchanged
              is BundlingCashbackPayoutMethod.BankTransfer -> e
            }
        }

        if (exceptionToThrow is BundlingCashbackClaimException && exceptionToThrow.type == Type.PENDING_CLAIM) {
          // The user already has a pending claim, sync so the local db shows it.
          // `resultOf` keeps a sync failure from replacing the claim exception.
          resultOf { syncCashbackTransactions() }
        }

        // Every ApiException path ends here, so the refresh after a successful claim does not run
        // on failure.
        throw exceptionToThrow
      }

      // After a successful claim, the transactions are re-synced so the stored list and the
      // pending-claim flag include it. A sync failure here does not make submitClaim fail.
      resultOf { syncCashbackTransactions() }
    }
  }

  /**
   * Delegates to the DAO, scoped to this subscriber, so an id that belongs to another subscriber
   * is never matched.
   */
  override fun observeTransactionById(id: Bundling.CashbackTransaction.Id): Flow<Bundling.CashbackTransaction?> {
    return cashbackTransactionDao.loadTransactionById(subscriberId, id)
  }
}
