/*
 * Declares the Dagger factory class for the MarketingApprovalViewModel used by
 * MarketingApprovalControllerComponent; its companion object has no members.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.di

import dagger.internal.Factory
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel

public class MarketingApprovalControllerComponent_Module_ViewModelFactory : Factory<MarketingApprovalViewModel> {
  public override fun `get`(): MarketingApprovalViewModel = TODO()

  public companion object {
  }
}
