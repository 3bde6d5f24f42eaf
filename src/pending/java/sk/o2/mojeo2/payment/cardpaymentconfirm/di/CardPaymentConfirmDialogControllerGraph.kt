package sk.o2.mojeo2.payment.cardpaymentconfirm.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface CardPaymentConfirmDialogControllerGraph {
  /**
   * Lets the dialog controller obtain its view model factory from the graph.
   */
  val cardPaymentConfirmViewModelFactory: CardPaymentConfirmViewModelFactory
}
