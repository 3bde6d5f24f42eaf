/*
 * Injected holder that carries a dispatcher provider; its constructor is internal to this module.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CardPaymentConfirmViewModelFactory internal constructor(
  val dispatcherProvider: DispatcherProviderImpl,
)
