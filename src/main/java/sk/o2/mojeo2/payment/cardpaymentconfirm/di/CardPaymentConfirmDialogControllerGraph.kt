/*
 * Contributes an interface to the subscriber-scoped graph that exposes the card payment confirm
 * view model factory.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface CardPaymentConfirmDialogControllerGraph {
  val cardPaymentConfirmViewModelFactory: CardPaymentConfirmViewModelFactory
}
