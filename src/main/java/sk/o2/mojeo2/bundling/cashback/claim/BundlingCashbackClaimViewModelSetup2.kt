/*
 * Collects the IBAN validator's status flow and, through its collector, writes each status into
 * the view model's state while suspended.
 */
package sk.o2.mojeo2.bundling.cashback.claim

internal object BundlingCashbackClaimViewModelSetup2 {
    suspend fun collectValidatorStatus(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel) {
        val bundlingCashbackClaimViewModelSetup2Collector = BundlingCashbackClaimViewModelSetup2Collector(bundlingCashbackClaimViewModel)
        bundlingCashbackClaimViewModel.ibanValidator.statusFlow.collect(bundlingCashbackClaimViewModelSetup2Collector)
    }
}
