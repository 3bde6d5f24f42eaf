/*
 * Declares the Dagger Factory type for the detail view model that DetailModule supplies, with an
 * empty companion object.
 */
package sk.o2.mojeo2.businessmessages.detail.di

import dagger.internal.Factory
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel

public class BusinessMessageDetailControllerComponent_DetailModule_ViewModelFactory :
  Factory<BusinessMessageDetailViewModel> {
  public override fun `get`(): BusinessMessageDetailViewModel = throw NullPointerException()

  public companion object
}
