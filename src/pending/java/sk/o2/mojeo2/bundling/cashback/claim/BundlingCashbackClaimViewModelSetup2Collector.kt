package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class BundlingCashbackClaimViewModelSetup2Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<ValidatorStatus> {

    override suspend fun emit(value: ValidatorStatus) {
        // Tag 3 separates validator-status updates from combined-state updates, which use tag 2.
        val update = ClaimStateUpdate(3, value)
        viewModel.dispatch(update)
    }
}
