/*
 * Dagger factory for the business messages settings view model; get and newInstance both call the
 * module's viewModel function, which takes no arguments.
 */
package sk.o2.mojeo2.businessmessages.settings.di

import dagger.internal.Factory
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel

public class BusinessMessagesSettingsControllerComponent_Module_ViewModelFactory : Factory<BusinessMessagesSettingsViewModel> {
  override fun get(): BusinessMessagesSettingsViewModel = newInstance()

  public companion object {
    public fun newInstance(): BusinessMessagesSettingsViewModel = BusinessMessagesSettingsControllerComponent.Module.viewModel()
  }
}
