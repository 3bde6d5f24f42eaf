/*
 * Declares the Dagger factory type for SubscriptionPartnerUrlGeneratorImpl; it takes no providers.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory

public class SubscriptionPartnerUrlGeneratorImpl_Factory : Factory<SubscriptionPartnerUrlGeneratorImpl> {
  override fun `get`(): SubscriptionPartnerUrlGeneratorImpl {
    throw NullPointerException()
  }

  public companion object
}
