package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.filterNotNull
import sk.o2.base.ext.combine

internal object BundlingCashbackClaimViewModelSetup1 {
    // Builds the screen state from all sources and pushes every non-null result into the view model.
    suspend fun setupFlows(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel) {
        // ClaimStateCombiner turns the five source values into one screen state, or null.
        val combined = combine(
            bundlingCashbackClaimViewModel.cashbackRepository.observe(),
            bundlingCashbackClaimViewModel.savedIbanDao.observeOne(),
            bundlingCashbackClaimViewModel.cashbackClaimer.observeState(),
            bundlingCashbackClaimViewModel.cashbackTransactionDao.hasBlockingPendingCashbackClaim(),
            bundlingCashbackClaimViewModel.payoutOptionsRepository.observe(),
            ClaimStateCombiner(bundlingCashbackClaimViewModel)
        )
        val bundlingCashbackClaimViewModelSetup1Collector = BundlingCashbackClaimViewModelSetup1Collector(bundlingCashbackClaimViewModel)
        // Null results are dropped, so the last dispatched state stays in place instead of being
        // cleared.
        combined.filterNotNull().collect(bundlingCashbackClaimViewModelSetup1Collector)
    }
}
