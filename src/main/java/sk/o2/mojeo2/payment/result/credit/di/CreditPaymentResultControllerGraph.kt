/*
 * Contributes to SubscriberScope, exposing the credit payment result view model factory to
 * controllers.
 */
package sk.o2.mojeo2.payment.result.credit.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface CreditPaymentResultControllerGraph {
    val creditPaymentResultViewModelFactory: CreditPaymentResultViewModelFactory
}
