package sk.o2.mojeo2.bundling.cashback.claim

internal object BundlingCashbackClaimViewModelSetup4 {
    suspend fun collectClaimEvents(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel) {
        val bundlingCashbackClaimViewModelSetup4Collector = BundlingCashbackClaimViewModelSetup4Collector(bundlingCashbackClaimViewModel)
        // The collector turns claim and IBAN-deletion outcomes into dialogs or error messages.
        bundlingCashbackClaimViewModel.cashbackClaimer.events.collect(bundlingCashbackClaimViewModelSetup4Collector)
    }
}
