/*
 * Writes each received validator status into the view model's state, touching only the IBAN
 * validator status field through ClaimStateUpdater.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.validation.ValidatorStatus

internal class BundlingCashbackClaimViewModelSetup2Collector(
    val viewModel: BundlingCashbackClaimViewModel
) : FlowCollector<ValidatorStatus> {

    override suspend fun emit(value: ValidatorStatus) {
        viewModel.updateState(ClaimStateUpdater(ClaimStateUpdater.Field.IbanValidatorStatus(value)))
    }
}
