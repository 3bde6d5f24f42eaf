/*
 * Drives the bundling benefit screen by merging the subscriber, bundling-group and processing
 * streams through BundlingBenefitStateMapper in setup. The resulting non-null states are shared
 * and read by two collectors: one logs analytics and one updates the screen state. A third
 * collector handles self-removal events by navigating back or showing an error.
 */
package sk.o2.mojeo2.bundling.benefit

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.shareInScope
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling.BundlingAnalyticsLogger
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl
import sk.o2.mojeo2.bundling.BundlingManager
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn

class BundlingBenefitViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val navigator: BundlingBenefitNavigator,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val bundlingManager: BundlingManager,
    analyticsLogger: BundlingAnalyticsLoggerImpl
) : BaseViewModel<BundlingBenefitViewModel.State>(state, dispatcherProvider) {

    private val analyticsLogger: BundlingAnalyticsLogger = analyticsLogger

    override fun setup() {
        // combine emits only once all three sources have emitted, then again on any change;
        // mapping runs on the io dispatcher and null results are dropped.
        val uiState = combine(
            subscriberRepository.loadedSubscriber(),
            bundlingRepository.bundlingWrapper(),
            bundlingManager.state()
        ) { subscriber, wrapper, processingState ->
            BundlingBenefitStateMapper(subscriber, wrapper, processingState)
        }
            .flowOn(dispatcherProvider.io())
            .filterNotNull()
            .shareInScope(scope)

        scope.launch {
            uiState
                .mapNotNull {
                    // Analytics look only at the first benefit; states with no benefits or an
                    // untyped first benefit are skipped.
                    val benefitInfo = it.benefits.firstOrNull() ?: return@mapNotNull null
                    val benefitType = benefitInfo.type ?: return@mapNotNull null
                    benefitType to it.isUserMaster
                }
                .distinctUntilChanged()
                .collect { (benefitType, isUserMaster) ->
                    analyticsLogger.logBenefit(benefitType, isUserMaster)
                }
        }

        scope.launch {
            uiState.collect { setState { it } }
        }

        scope.launch {
            // A successful self-removal closes this screen; on failure the event's throwable is
            // passed to the navigator as an Exception.
            bundlingManager.removeSelfEvents()
                .collect { event ->
                    when (event) {
                        is BundlingManager.Event.RemoveSelf.Success -> navigator.navigateBack()
                        is BundlingManager.Event.RemoveSelf.Error -> navigator.showGeneralError(event.throwable as Exception)
                    }
                }
        }
    }

    @Immutable
    data class State(
        val msisdn: Msisdn?,
        val benefits: List<BundlingBenefitItem>,
        val activationDisabled: Boolean,
        val isUserMaster: Boolean,
        val isProcessing: Boolean
    )
}
