/*
 * Dagger factory for the business messages list view model; every get call delegates to the
 * module's argument-less viewModel function.
 */
package sk.o2.mojeo2.businessmessages.list.di

import dagger.internal.Factory
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel

public class BusinessMessagesControllerComponent_Module_ViewModelFactory : Factory<BusinessMessagesViewModel> {
  override fun get(): BusinessMessagesViewModel = newInstance()

  public companion object {
    public fun newInstance(): BusinessMessagesViewModel = BusinessMessagesControllerComponent.Module.viewModel()
  }
}
