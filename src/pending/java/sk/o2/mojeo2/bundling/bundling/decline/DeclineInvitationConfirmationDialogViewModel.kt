/*
 * Keeps the dialog's state, which is the names of the current subscriber's benefits in the bundle.
 * Setup joins the loaded-subscriber flow with the bundling-wrapper flow and replaces the state on
 * each combined emission. The navigator is kept for the dialog's exits.
 */
package sk.o2.mojeo2.bundling.bundling.decline

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling.BundlingAnalyticsLogger
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl
import sk.o2.mojeo2.bundling.BundlingBenefit
import sk.o2.mojeo2.bundling.BundlingMember
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.subscriber.SubscriberRepository

class DeclineInvitationConfirmationDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    subscriberRepository: sk.o2.mojeo2.subscriber.SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    analyticsLogger: BundlingAnalyticsLoggerImpl,
    private val navigator: DeclineInvitationConfirmationNavigator,
) : BaseViewModel<State>(state, dispatcherProvider) {

    private val subscriberRepository: SubscriberRepository = subscriberRepository
    /**
     * Held as the BundlingAnalyticsLogger interface, so only that interface's members are
     * reachable here.
     */
    private val analyticsLogger: BundlingAnalyticsLogger = analyticsLogger

    override fun setup() {
        // combine first emits after both flows have emitted once. After that it recomputes
        // whenever either flow emits, for as long as the view model's scope is active.
        scope.launch {
            // Benefit names of the current subscriber's membership in the bundle
            combine(subscriberRepository.loadedSubscriberFlow(), bundlingRepository.bundlingWrapperFlow()) { subscriber, wrapper ->
                wrapper?.members?.find { member: BundlingMember ->
                    member.id == subscriber?.id
                }?.benefits?.map { benefit: BundlingBenefit ->
                    benefit.name
                }
            }.collect { benefitNames ->
                setState { State(benefitNames) }
            }
        }
    }

    /**
     * benefitNames is null when the wrapper is null, when no member id equals the subscriber id,
     * or when that member's benefits are null. For example, members A and B with subscriber B
     * holding benefits X and Y give ["X", "Y"].
     */
    @Immutable
    data class State(
        val benefitNames: List<String>?,
    )
}
