/*
 * Declares a Dagger subcomponent whose only exposed binding is a CompanyPurchaseDialogViewModel.
 * Anvil adds ParentComponent to the OnboardingScope component, so that scope hands out the
 * Factory. Callers pass a CompanyPurchaseDialogController to the Factory and then read viewModel
 * from the new component.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogController
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface CompanyPurchaseDialogControllerComponent {

  val viewModel: CompanyPurchaseDialogViewModel

  @dagger.Module
  class Module

  @Subcomponent.Factory
  interface Factory {
    fun createCompanyPurchaseDialogControllerComponent(
        companyPurchaseDialogController: CompanyPurchaseDialogController,
    ): CompanyPurchaseDialogControllerComponent
  }

  /**
   * Code holding the OnboardingScope component reaches the Factory through this interface.
   */
  @ContributesTo(OnboardingScope::class)
  interface ParentComponent {
    val companyPurchaseDialogControllerComponentFactory: Factory
  }
}
