package sk.o2.mojeo2.payment.result.credit.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the credit result view model factory from the contributed graph.
 */
@ContributesTo
interface CreditPaymentResultControllerGraph {
    val creditPaymentResultViewModelFactory: CreditPaymentResultViewModelFactory
}
