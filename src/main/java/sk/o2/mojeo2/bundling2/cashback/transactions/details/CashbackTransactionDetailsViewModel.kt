/*
 * Builds the view of one cashback transaction dialog by combining the loaded subscriber, the
 * transaction picked by transactionId, the bundling group and contact permissions into a
 * CashbackTransactionDetails, computed on the default dispatcher. The result is shared: one
 * collector writes it into State, and another dismisses the dialog whenever it becomes null. The
 * FAQ address arrives on its own from urlDao. Each collector replaces only its own State field and
 * keeps the other from the current state.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.toLocalDateTime
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.R
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction.Burn
import sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction.Earn
import sk.o2.mojeo2.bundling2.Bundling2.Eligible
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.faqUrl
import sk.o2.mojeo2.bundling2.cashback.transactions.burnCounterpartyName
import sk.o2.mojeo2.bundling2.cashback.transactions.burnDisplayType
import sk.o2.mojeo2.bundling2.cashback.transactions.earnDisplayType
import sk.o2.mojeo2.bundling2.cashback.transactions.memberDisplayName
import sk.o2.subscriber.SubscriberRepository
import sk.o2.text.Texts
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.timestamp.bratislavaZone
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

internal class CashbackTransactionDetailsViewModel(

  state: State,
  dispatcherProvider: DispatcherProvider,

  private val transactionId: String,
  private val urlDao: UrlDaoImpl?,
  private val subscriberRepository: SubscriberRepository,
  private val bundling2Repository: Bundling2Repository,
  private val contactsManager: ContactsManager,
  private val controllerIntentHelper: ControllerIntentHelper,
  private val dialogController: CashbackTransactionDetailsDialogController,

  ) : BaseViewModel<CashbackTransactionDetailsViewModel.State>(state, dispatcherProvider) {

  /**
   * Both fields may be null: transactionDetails when the transaction cannot be shown, and faqUrl
   * until the URL source emits or when there is none.
   */
  data class State(
    val transactionDetails: CashbackTransactionDetails?,
    val faqUrl: Url?,
  )

  override fun setup() {

    /**
     * Runs again on every emission of any of the four sources. It gives null unless the subscriber
     * is loaded, the bundling is Eligible, the transaction exists and its display type resolves.
     */
    val transactionDetails = combine(
      subscriberRepository.observeSubscribers(),
      bundling2Repository.observeCashbackTransaction(transactionId),
      bundling2Repository.observeBundling(),
      contactsManager.permissionsFlow,

      ) { subscriber, benefit, bundling2, contacts ->

      if (subscriber is LoadedSubscriber && bundling2 is Eligible) {
        // Nests the transaction with the subscriber id and then the group members as ((benefit,
        // selfId), members), which the destructuring below unpacks; a missing transaction ends the
        // chain with null.
        when (benefit) {
          is Earn -> {
            benefit.run {
              this to subscriber.id to bundling2.group.members
            }
          }
          is Burn -> benefit to subscriber.id to bundling2.group.members
          null -> null
        }?.let { (benefitToSubscriberIdToMembers, members) ->

          val (benefit, selfSubscriberId) = benefitToSubscriberIdToMembers

          when (benefit) {
            is Earn -> {
              // An Earn whose display type cannot be resolved yields null, and a null result
              // closes the dialog.
              benefit.earnDisplayType()?.let { displayType ->

                val validFromMs = benefit.dueDate
                  .toLocalDateTime()
                  .toLocalDate()
                  .atStartOfDay(bratislavaZone)
                  .minusMonths(1)
                  .toInstant()
                  .toEpochMilli()

                // The period runs from the start of the due date's day one month earlier to one
                // nanosecond before the start of that day, which truncates to the last millisecond
                // of the previous day. For a due date of 15 March, that is 15 February
                // 00:00:00.000 to 14 March 23:59:59.999, Bratislava time.
                val validToMs = benefit.dueDate
                  .toLocalDateTime()
                  .toLocalDate()
                  .atStartOfDay(bratislavaZone)
                  .minusNanos(1)
                  .toInstant()
                  .toEpochMilli()

                // Activation time of the group's MASTER member, or null when there is no master or
                // its status is not Active.
                val ms = members.find { it.role == Bundling2.Member.Role.MASTER }?.status?.let { (it as? Bundling2.Member.Status.Active)?.activeFrom }
                val contributed = ArrayList<String>()
                val contributedToBreachPeriod = ArrayList<String>()
                // A master activated within the period replaces the per-member breakdown
                if (ms != null && ms in validFromMs..validToMs) {
                  // In this case contributed stays empty, and the non-contribution text holds only
                  // this one line.
                  contributedToBreachPeriod += Texts.get(R.string.cashback_benefit_newly_activated)
                } else {
                  // Each member name goes into exactly one of the two lists, chosen by its
                  // contribution status, in the order of benefit.contributions.
                  benefit.contributions.forEach { contribution ->
                    memberDisplayName(
                      memberId = contribution.subscriberId,
                      loadedSubscriberId = selfSubscriberId,
                      bundlingMembers = members,
                      contacts = contacts,
                    ).let { memberDisplayName ->
                      when (contribution.status) {
                        Earn.ContributionStatus.Contributed -> {
                          contributed += memberDisplayName
                        }
                        is Earn.ContributionStatus.NotContributed -> {
                          contributedToBreachPeriod += memberDisplayName
                        }
                      }
                    }
                  }
                }

                // Both lists become newline-separated strings; an empty list gives an empty
                // string.
                CashbackTransactionDetails.Earn(
                  amount = PriceFormatter.format(benefit.amount, true),
                  fromTimestamp = validFromMs,
                  toTimestamp = validToMs,
                  displayType = displayType,
                  formattedContributions = contributed.joinToString(separator = "\n"),
                  formattedNonContributions = contributedToBreachPeriod.joinToString(separator = "\n"),
                )
              }
            }

            is Burn -> {
              // burnDisplayType supplies both the display type and the timestamp; when it returns
              // null, the details are null.
              benefit.burnDisplayType()?.let { (displayType, dateTime) ->
                CashbackTransactionDetails.Burn(
                  amount = PriceFormatter.format(benefit.amount, true),
                  timestamp = dateTime,
                  displayType = displayType,
                  // The built burn carries neither the target account nor the variable symbol.
                  iban = null,
                  variableSymbol = null,
                  formattedRequesterContact = benefit.burnCounterpartyName(
                    loadedSubscriberId = selfSubscriberId,
                    bundlingMembers = members,
                    contacts = contacts,
                  ),
                )
              }
            }
          }
        }
      } else {
        null
      }

    }.flowOn(dispatcherProvider.default)

    /**
     * Both collectors below read this one shared flow, so the dismissal and the state update react
     * to the same values.
     */
    val sharedTransactionDetails = transactionDetails.share(scope)

    // Dismisses the dialog when the transaction details are not available
    scope.launch {
      sharedTransactionDetails
        .filterIsNull()
        .collectLatest {
          // yield lets other ready coroutines run before the dismissal. Because collectLatest
          // cancels this block when a newer null arrives, only the last null of a quick burst
          // reaches dismiss.
          yield()
          dialogController.dismiss()
        }
    }

    scope.launch {
      sharedTransactionDetails.collect {
        updateState {
          // Inside updateState, faqUrl is the current state's value, so new details keep whatever
          // FAQ address is already stored.
          State(
            transactionDetails = it,
            faqUrl = faqUrl,
          )
        }
      }
    }

    scope.launch {
      // With no urlDao, nothing is collected and faqUrl keeps its initial value.
      urlDao?.faqUrl()?.collect { url ->
        updateState {
          State(
            transactionDetails = this.transactionDetails,
            faqUrl = url,
          )
        }
      }
    }
  }

  /**
   * Closes the dialog on request, apart from the automatic dismissal when the details become null.
   */
  fun closeClicked() {
    dialogController.dismiss()
  }

  /**
   * Opens the group-sharing FAQ; nothing happens before its address is known.
   */
  fun faqClicked() {
    state.value.faqUrl?.let { controllerIntentHelper.openUrl(it) }
  }
}
