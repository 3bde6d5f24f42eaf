/*
 * Builds the details screen state for one cashback transaction. setup combines the subscribers,
 * the bundling group, the transaction with the id given at construction and the contacts
 * permission, then maps them to an Earn or a Burn details model. The result is null when the
 * bundling is not eligible, the subscriber or transaction is missing, or the transaction has no
 * presentation status. Each result goes into the state, and null results also lead to the dialog
 * being dismissed through the dialog controller. The FAQ url is collected into the state
 * separately and opened by faqClicked, while closeClicked dismisses the dialog directly.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.toLocalDateTime
import sk.o2.intent.IntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.cashback.transactions.describeBurnCounterparty
import sk.o2.mojeo2.bundling.cashback.transactions.describeMember
import sk.o2.mojeo2.bundling.cashback.transactions.burnPresentationStatus
import sk.o2.mojeo2.bundling.cashback.transactions.earnPresentationStatus
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.faqUrlFlow
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.text.Texts
import sk.o2.timestamp.bratislavaZone
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * Holds the state for one transaction id. Every flow is collected in scope, started from setup,
 * and each updateState call replaces one of the two State fields.
 */
internal class CashbackTransactionDetailsViewModel(
  initialState: CashbackTransactionDetailsViewModel.State,
  dispatcherProvider: DispatcherProviderImpl,
  private val transactionId: Bundling.CashbackTransaction.Id,
  private val urlDao: UrlDao,
  private val subscriberRepository: SubscriberRepository,
  private val bundlingRepository: BundlingRepository,
  private val cashbackRepository: BundlingCashbackRepository,
  private val contactsManager: ContactsManager,
  private val intentHelper: IntentHelper,
  private val dialogController: CashbackTransactionDetailsDialogController,
) : BaseViewModel<CashbackTransactionDetailsViewModel.State>(initialState, dispatcherProvider) {
  /**
   * transactionDetails is set to null whenever the transaction can no longer be shown. While
   * faqUrl is null, faqClicked does nothing.
   */
  data class State(
    val transactionDetails: CashbackTransactionDetails?,
    val faqUrl: Url?,
  )

  /**
   * Starts three collectors in scope. flowOn runs the combine and all of the mapping below on the
   * default dispatcher.
   */
  override fun setup() {
    /**
     * combine waits until each of the four sources has emitted once, then rebuilds the details
     * whenever any of them emits. So changes to membership, to the contacts permission or to the
     * transaction itself all refresh the screen.
     */
    val shared =
      combine(
          subscriberRepository.observeSubscribers(),
          bundlingRepository.observeBundlingOrNull(),
          cashbackRepository.observeTransactionById(transactionId),
          contactsManager.permissionsFlow,
        ) { subscriber, bundlingOrNull, tx, contacts ->
          val bundling = bundlingOrNull as? Bundling.Eligible ?: return@combine null
          // Like every other early return here, a missing subscriber makes the whole emission
          // null, which clears the details in the state.
          val loadedSubscriber = subscriber ?: return@combine null
          // self and the group members are passed to describeMember and describeBurnCounterparty,
          // which build the displayed member texts.
          val self = loadedSubscriber.id
          val members = bundling.group.members

          // A null transaction yields null rather than an empty model.
          when (tx) {
            null -> null
            is Bundling.CashbackTransaction.Earn -> {
              // Show nothing when the earn has no presentation status.
              tx.earnPresentationStatus() ?: return@combine null

              // The period runs from one month before the start of the transaction's local day
              // up to the last instant before that day.
              val zone = bratislavaZone
              // Example: a due date on 15 March gives monthStart at 15 February 00:00 in the zone.
              // monthEndExclusive is 14 March 23:59:59.999, because toEpochMilli truncates the
              // nanosecond subtraction. For 31 March, minusMonths clamps the start to the last day
              // of February.
              val monthStart =
                tx.dueDate
                  .toLocalDateTime()
                  .toLocalDate()
                  .atStartOfDay(zone)
                  .minusMonths(1)
                  .toInstant()
                  .toEpochMilli()
              val monthEndExclusive =
                tx.dueDate
                  .toLocalDateTime()
                  .toLocalDate()
                  .atStartOfDay(zone)
                  .minusNanos(1)
                  .toInstant()
                  .toEpochMilli()

              // contributing holds the display names of members with at least one Contributed
              // entry. nonContributing holds either the single group reason or the per-member
              // reasons, never both, because of the if/else below.
              val contributing = mutableListOf<String>()
              val nonContributing = mutableListOf<CashbackTransactionDetails.Earn.NonContributionReason>()

              // Only the first member with the MASTER role is checked. If there is none, or that
              // member is not Active, masterActiveSince is null and the per-member branch runs.
              val master = members.firstOrNull { it.role == Bundling.Member.Role.MASTER }
              val masterActiveSince = (master?.status as? Bundling.Member.Status.Active)?.activeFrom

              // When the master became active inside the period, one group reason explains the
              // whole period. Per-member contributions are then skipped, so contributing stays
              // empty.
              if (
                masterActiveSince != null && masterActiveSince >= monthStart && masterActiveSince <= monthEndExclusive
              ) {
                nonContributing +=
                  CashbackTransactionDetails.Earn.NonContributionReason.GroupSpecific(
                    Texts.getText(R.string.cashback_transactions_earn_details_reason_master_joined)
                  )
              } else {
                // Grouping by subscriber names each member once even when they have several
                // entries. A member can appear in both lists if some of their entries contributed
                // and others did not.
                tx.contributions.groupBy { it.subscriberId }.forEach { (memberId, list) ->
                  // list is guaranteed non-empty by groupBy
                  val name = describeMember(memberId, self, members, contacts)

                  val contributedAny =
                    list.any { it.status is Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed }
                  if (contributedAny) {
                    contributing += name
                  }

                  // Collect every per-member non-contribution reason as localized text.
                  val notContributed =
                    list
                      .mapNotNull { contribution ->
                        (contribution.status as? Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed)?.reason
                      }
                      .mapNotNull { reason ->
                        when (reason) {
                          // Reasons without a text of their own give no line.
                          Bundling.CashbackTransaction.Earn.NonContributionReason.ACTIVE_DISCOUNT,
                          Bundling.CashbackTransaction.Earn.NonContributionReason.PARTIAL_PERIOD,
                          Bundling.CashbackTransaction.Earn.NonContributionReason.WRONG_TARIFF,
                          Bundling.CashbackTransaction.Earn.NonContributionReason.OPEN_INVOICE,
                          Bundling.CashbackTransaction.Earn.NonContributionReason.INACTIVE_SUBSCRIBER -> null
                          Bundling.CashbackTransaction.Earn.NonContributionReason.LEFT_GROUP -> {
                            Texts.getText(R.string.cashback_transactions_earn_details_reason_left_group)
                          }
                          Bundling.CashbackTransaction.Earn.NonContributionReason.KID_REMOVED -> {
                            Texts.getText(R.string.cashback_transactions_earn_details_reason_kid_removed)
                          }
                          Bundling.CashbackTransaction.Earn.NonContributionReason.KID_TO_ADULT_MIGRATION -> {
                            Texts.getText(R.string.cashback_transactions_earn_details_reason_kid_to_adult_migration)
                          }
                          Bundling.CashbackTransaction.Earn.NonContributionReason.TOO_YOUNG -> {
                            Texts.getText(R.string.cashback_transactions_earn_details_reason_too_young)
                          }
                          Bundling.CashbackTransaction.Earn.NonContributionReason.IS_VIEWER -> {
                            Texts.getText(R.string.cashback_transactions_earn_details_reason_viewer)
                          }
                        }
                      }

                  // A member whose reasons all map to null adds no entry, so they are left out of
                  // the reasons list.
                  if (notContributed.isNotEmpty()) {
                    nonContributing += CashbackTransactionDetails.Earn.NonContributionReason.MemberSpecific(name, notContributed)
                  }
                }
              }

              // The two timestamps are the computed period in epoch milliseconds, not the
              // transaction's own dates.
              CashbackTransactionDetails.Earn(
                amount = PriceFormatter.format(tx.amount, includeEuroCents = true),
                fromTimestamp = monthStart,
                toTimestamp = monthEndExclusive,
                contributingMemberContacts = contributing,
                nonContributionReasons = nonContributing,
              )
            }
            is Bundling.CashbackTransaction.Burn -> {
              // Show nothing when the burn has no presentation status.
              tx.burnPresentationStatus() ?: return@combine null
              // The counterparty text is computed once and shared by all three payout kinds.
              val counterparty = tx.describeBurnCounterparty(self, members, contacts)
              val amount = PriceFormatter.format(tx.amount, includeEuroCents = true)
              // This when is the lambda's value, so it must cover every payout type; a new payout
              // kind has to be handled here before the code compiles.
              when (val payout = tx.payoutMethod) {
                is Bundling.CashbackTransaction.Burn.Payout.BankTransfer -> {
                  // processedTimestamp is passed through unchanged and may be null.
                  CashbackTransactionDetails.Burn.BankTransfer(
                    amount = amount,
                    requesterMemberContact = counterparty,
                    createdTimestamp = tx.createdTime,
                    processedTimestamp = tx.processedDate,
                    iban = payout.iban,
                    variableSymbol = payout.variableSymbol,
                  )
                }
                is Bundling.CashbackTransaction.Burn.Payout.Voucher -> {
                  // Only age-limit vouchers carry a note.
                  val note: String? =
                    when (payout.reason) {
                      // Vouchers for any other reason carry no note.
                      Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.MEMBER_REQUESTED,
                      Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.CASHBACK_EXPIRATION_PREVENTION,
                      Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.BUNDLING_MEMBER ->
                        null
                      Bundling.CashbackTransaction.Burn.Payout.Voucher.GenerationReason.AGE_LIMIT_EXPIRY ->
                        Texts.get(
                          id = R.string.cashback_transactions_burn_voucher_age_limit_expiry_paypal_note,
                        )
                    }
                  // The note is passed as generationReason, so it is null for every reason except
                  // AGE_LIMIT_EXPIRY.
                  CashbackTransactionDetails.Burn.Voucher(
                    amount = amount,
                    requesterMemberContact = counterparty,
                    createdTimestamp = tx.createdTime,
                    processedTimestamp = tx.processedDate,
                    generationReason = note,
                  )
                }
                is Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns -> {
                  // Three reasons share the generic text and the other three have their own. The
                  // shown date is processedDate when present, otherwise createdTime.
                  CashbackTransactionDetails.Burn.ExpiredEarns(
                    amount = amount,
                    requesterMemberContact = counterparty,
                    expiredTimestamp = tx.processedDate ?: tx.createdTime,
                    reason =
                      when (payout.reason) {
                        // Reasons without a text of their own are shown with the generic one.
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.SUBSCRIBER_NOT_ELIGIBLE,
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.OVERDUE_INVOICE,
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.OTHER_ERROR ->
                          Texts.getText(R.string.cashback_transactions_burn_expired_earns_reason_other)
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.USER_LEFT ->
                          Texts.getText(R.string.cashback_transactions_burn_expired_earns_reason_user_left)
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.GROUP_DEACTIVATED ->
                          Texts.getText(R.string.cashback_transactions_burn_expired_earns_reason_group_deactivated)
                        Bundling.CashbackTransaction.Burn.Payout.ExpiredEarns.Reason.GROUP_DISSOLVED ->
                          Texts.getText(R.string.cashback_transactions_burn_expired_earns_reason_group_dissolved)
                      },
                  )
                }
              }
            }
          }
        }.flowOn(dispatcherProvider.default)
        // Shared between the collectors below.
        .share(scope)

    // Close the dialog once the transaction details can no longer be shown.
    scope.launch {
      // collectLatest cancels the pending block when another value arrives before yield resumes,
      // so closely spaced nulls end in a single dismiss call.
      shared.filterIsNull().collectLatest {
        yield()
        dialogController.dismiss()
      }
    }

    // Drive state off the shared flow.
    scope.launch {
      // Every emission, null included, replaces transactionDetails, so the screen clears once the
      // transaction stops being showable.
      shared.collect { details ->
        updateState { copy(transactionDetails = details) }
      }
    }

    scope.launch {
      // The FAQ url is collected independently of the transaction, so it can arrive before or
      // after the details.
      urlDao.faqUrlFlow.collect { url ->
        updateState { copy(faqUrl = url) }
      }
    }
  }

  fun closeClicked() {
    // Dismisses the dialog without changing the state.
    dialogController.dismiss()
  }

  /** Opens the FAQ once its address is known. */
  fun faqClicked() {
    // Reads state.value at click time, so a click made before faqUrlFlow emits does nothing and is
    // not replayed later.
    state.value.faqUrl?.let(intentHelper::openUrl)
  }
}
