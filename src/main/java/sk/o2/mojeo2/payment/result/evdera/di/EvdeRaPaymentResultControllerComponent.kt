/*
 * Anvil merges this interface into SubscriberScope components, so they expose the EvdeRa payment
 * result view-model factory.
 */
package sk.o2.mojeo2.payment.result.evdera.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface EvdeRaPaymentResultControllerComponent {
  public val evdeRaPaymentResultViewModelFactory: EvdeRaPaymentResultViewModelFactory
}
