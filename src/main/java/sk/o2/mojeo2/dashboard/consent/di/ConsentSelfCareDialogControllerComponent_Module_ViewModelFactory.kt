/*
 * Dagger factory for the ConsentSelfCareViewModel that the subcomponent's Module provides,
 * declared with no provider inputs.
 */
package sk.o2.mojeo2.dashboard.consent.di

import dagger.internal.Factory
import sk.o2.consent.ui.ConsentSelfCareViewModel

public class ConsentSelfCareDialogControllerComponent_Module_ViewModelFactory : Factory<ConsentSelfCareViewModel> {
  override fun get(): ConsentSelfCareViewModel = throw NullPointerException()

  public companion object
}
