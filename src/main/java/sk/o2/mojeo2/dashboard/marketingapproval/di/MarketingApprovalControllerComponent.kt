/*
 * Defines a Dagger subcomponent whose only exposed binding is a MarketingApprovalViewModel. A
 * caller gets its Factory from the SubscriberScope component through ParentComponent, then calls
 * create with a MarketingApprovalDialogController to build a subcomponent. The caller then reads
 * viewModel from that subcomponent. The nested Module is an empty Dagger module declared for this
 * subcomponent.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalDialogController
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel

@Subcomponent
public interface MarketingApprovalControllerComponent {
  public val viewModel: MarketingApprovalViewModel

  @Subcomponent.Factory
  public interface Factory {
    public fun create(
      dialogController: MarketingApprovalDialogController,
    ): MarketingApprovalControllerComponent
  }

  @dagger.Module
  public class Module

  @ContributesTo(SubscriberScope::class)
  public interface ParentComponent {
    public val marketingApprovalControllerComponentFactory: Factory
  }
}
