/*
 * Implements Dagger's Factory contract for CompanyPurchaseDialogViewModel, so get() is the single
 * method Dagger code calls to obtain one; the class keeps no fields.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogViewModel

public class CompanyPurchaseDialogControllerComponent_Module_ViewModelFactory :
    Factory<CompanyPurchaseDialogViewModel> {
  override fun `get`(): CompanyPurchaseDialogViewModel = throw NullPointerException()

  public companion object
}
