/*
 * Dagger Factory typed for ConsentManagementSettingsViewModel with an empty companion object;
 * calling get() throws NullPointerException rather than returning a view model.
 */
package sk.o2.mojeo2.other.consent.settings.di

import dagger.internal.Factory
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsViewModel

class ConsentManagementSettingsControllerComponent_Module_ViewModelFactory : Factory<ConsentManagementSettingsViewModel> {
  override fun get(): ConsentManagementSettingsViewModel = throw NullPointerException()

  companion object
}
