/*
 * Metro graph contribution in the subscriber scope that exposes the credit payment methods view
 * model factory.
 */
package sk.o2.mojeo2.payment.methods.credit.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface CreditPaymentControllerGraph {
    val creditPaymentMethodsViewModelFactory: CreditPaymentMethodsViewModelFactory
}
