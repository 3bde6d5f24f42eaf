package sk.o2.mojeo2.bundling.cashback.claim.success.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface CashbackClaimSuccessDialogControllerGraph {
    /**
     * Exposes the factory, so its dependencies come from the graph.
     */
    val cashbackClaimSuccessViewModelFactory: CashbackClaimSuccessViewModelFactory
}
