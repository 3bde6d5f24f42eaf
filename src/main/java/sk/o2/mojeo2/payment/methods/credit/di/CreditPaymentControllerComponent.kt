/*
 * Anvil merges this interface into SubscriberScope components so they expose the credit payment
 * methods view-model factory.
 */
package sk.o2.mojeo2.payment.methods.credit.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface CreditPaymentControllerComponent {
  public val creditPaymentMethodsViewModelFactory: CreditPaymentMethodsViewModelFactory
}
