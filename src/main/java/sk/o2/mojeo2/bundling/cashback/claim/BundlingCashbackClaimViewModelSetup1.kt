/*
 * Joins five observed sources (subscribers, bundling, claimer state, blocking pending claim and
 * SAP operational state) into one screen state through ClaimStateCombiner. combine emits nothing
 * until every source has emitted at least once, then emits again whenever any of them changes.
 * Null results are dropped before they reach the collector.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal object BundlingCashbackClaimViewModelSetup1 {
    // Builds the screen state from all sources and pushes every non-null result into the view model.
    suspend fun setupFlows(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel) {
        val combiner = ClaimStateCombiner(bundlingCashbackClaimViewModel)
        val combined = combine(
            bundlingCashbackClaimViewModel.subscriberRepository.observeSubscribers(),
            bundlingCashbackClaimViewModel.bundlingRepository.observeBundlingOrNull(),
            bundlingCashbackClaimViewModel.cashbackClaimer.state,
            bundlingCashbackClaimViewModel.cashbackRepository.observeBlockingPendingClaim(),
            bundlingCashbackClaimViewModel.sapOperationalStateProvider.operationalState,
        ) { subscriber, bundling, isProcessing, hasPendingClaim, sapState ->
            combiner(subscriber, bundling, isProcessing, hasPendingClaim, sapState)
        }
        val bundlingCashbackClaimViewModelSetup1Collector = BundlingCashbackClaimViewModelSetup1Collector(bundlingCashbackClaimViewModel)
        // collect suspends until the combined flow completes or the calling coroutine is
        // cancelled.
        combined.filterNotNull().collect(bundlingCashbackClaimViewModelSetup1Collector)
    }
}
