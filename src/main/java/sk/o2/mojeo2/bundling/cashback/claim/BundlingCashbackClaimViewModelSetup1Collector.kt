/*
 * Receives each non-null combined state and replaces the view model's whole state with it through
 * ClaimStateUpdater.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector

internal class BundlingCashbackClaimViewModelSetup1Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<BundlingCashbackClaimViewModel.State> {

    override suspend fun emit(value: BundlingCashbackClaimViewModel.State) {
        viewModel.updateState(ClaimStateUpdater(ClaimStateUpdater.Field.WholeState(value)))
    }
}
