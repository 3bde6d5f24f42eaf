package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector

internal class BundlingCashbackClaimViewModelSetup1Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<BundlingCashbackClaimViewModel.State> {

    override suspend fun emit(value: BundlingCashbackClaimViewModel.State) {
        // Tag 2 must stay distinct from tag 3, which marks validator-status updates.
        val update = ClaimStateUpdate(2, value)
        viewModel.dispatch(update)
    }
}
