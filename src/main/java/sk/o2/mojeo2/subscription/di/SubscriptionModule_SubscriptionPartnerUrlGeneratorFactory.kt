/*
 * Dagger Factory type for SubscriptionPartnerUrlGenerator that holds no providers, so its get
 * draws on no injected dependencies.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import sk.o2.mojeo2.subscription.SubscriptionPartnerUrlGenerator

public class SubscriptionModule_SubscriptionPartnerUrlGeneratorFactory :
    Factory<SubscriptionPartnerUrlGenerator> {
  public override fun `get`(): SubscriptionPartnerUrlGenerator =
      throw NullPointerException()

  public companion object
}
