/*
 * Adds a MarketingApprovalSuccessViewModelFactory accessor to the SubscriberScope component, so
 * code holding that component can obtain the factory.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface MarketingApprovalSuccessControllerComponent {
  public val marketingApprovalSuccessViewModelFactory: MarketingApprovalSuccessViewModelFactory
}
