/*
 * Holds UI state for the leave-group confirmation. When loadState runs, it joins the current
 * subscriber with bundling overview updates. From these it finds that subscriber's member entry
 * and its benefit names, plus the anti-fraud period of an active bundling, and writes both into
 * State through setState. The analytics logger is stored under its interface type.
 */
package sk.o2.mojeo2.bundling.leavegroup

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAnalyticsLogger
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

class LeaveGroupConfirmationViewModel(
  initialState: LeaveGroupConfirmationViewModel.State,
  dispatcherProvider: DispatcherProvider,
  private val navigator: LeaveGroupConfirmationNavigator,
  private val bundlingRepository: BundlingRepository,
  private val subscriberRepository: SubscriberRepository,
  analyticsLogger: BundlingAnalyticsLoggerImpl
) : BaseViewModel<LeaveGroupConfirmationViewModel.State>(
  initialState = initialState,
  dispatcherProvider = dispatcherProvider
) {

  /**
   * Narrows the injected implementation to the BundlingAnalyticsLogger interface for use inside
   * this class.
   */
  private val analyticsLogger: BundlingAnalyticsLogger = analyticsLogger

  override fun loadState() {
    coroutineScope.launch {
      // combine waits until both flows have emitted once, then re-runs this block whenever either
      // emits, so the state follows later changes to either source.
      combine(
        subscriberRepository.getSubscriber(),
        bundlingRepository.getBundlingOverviewWrapperUpdates()
      ) { subscriber, bundlingOverviewWrapper ->

        // Get my user
        val myMember =
          bundlingOverviewWrapper?.members?.find { bundlingOverviewMember -> bundlingOverviewMember.subscriberId == subscriber?.id }

        // Stays null, not an empty list, when the wrapper is null or no member's subscriberId
        // equals the subscriber's id.
        val benefitNames = myMember?.benefits?.map { benefit ->
          benefit.name
        }

        // Get antiFraudPeriod
        val antiFraudPeriod =
          (bundlingOverviewWrapper?.bundling as? Bundling.Active)?.antiFraudPeriod

        // A non-Active bundling yields a null period even when benefit names are found; the pair
        // lets collect destructure both values.
        benefitNames to antiFraudPeriod
      }.collect { (benefitsName, antiFraudPeriod) ->
        setState {
          // Both fields are replaced on every emission, including with null, while copy keeps the
          // rest of the current state.
          copy(
            benefitsName = benefitsName,
            antiFraudPeriod = antiFraudPeriod
          )
        }
      }
    }
  }

  @Immutable
  data class State(
    val benefitsName: List<String>?,
    val antiFraudPeriod: Bundling.AntiFraudPeriod?
  )
}
