/*
 * Declares the Dagger factory class that supplies MarketingApprovalSuccessViewModelFactory; its
 * companion object is empty.
 */
package sk.o2.mojeo2.dashboard.marketingapproval.success.di

import dagger.internal.Factory

public class MarketingApprovalSuccessViewModelFactory_Factory :
    Factory<MarketingApprovalSuccessViewModelFactory> {
  public override fun `get`(): MarketingApprovalSuccessViewModelFactory = TODO()

  public companion object {
  }
}
