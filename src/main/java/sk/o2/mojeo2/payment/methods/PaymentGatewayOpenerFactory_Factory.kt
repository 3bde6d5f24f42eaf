package sk.o2.mojeo2.payment.methods

import dagger.internal.Factory

/**
 * This factory takes no constructor dependencies, so nothing from the graph reaches get().
 */
public class PaymentGatewayOpenerFactory_Factory : Factory<PaymentGatewayOpenerFactory> {
  // Always throws; this factory creates no instance.
  override fun `get`(): PaymentGatewayOpenerFactory = throw NullPointerException()

  public companion object
}
