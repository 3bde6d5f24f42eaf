/*
 * Dagger factory for EvdeRaPaymentSuccessNotifierImpl, which has no dependencies.
 */
package sk.o2.mojeo2.evdera

import dagger.internal.Factory

public class EvdeRaPaymentSuccessNotifierImpl_Factory : Factory<EvdeRaPaymentSuccessNotifierImpl> {
  public override fun `get`(): EvdeRaPaymentSuccessNotifierImpl = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): EvdeRaPaymentSuccessNotifierImpl_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): EvdeRaPaymentSuccessNotifierImpl = EvdeRaPaymentSuccessNotifierImpl()

    // Holds the one factory, built on first access, so create always returns it while get still
    // builds a new notifier on each call.
    private object InstanceHolder {
      val INSTANCE = EvdeRaPaymentSuccessNotifierImpl_Factory()
    }
  }
}
