/*
 * Implements Dagger's Factory contract for EntrepreneurIdentificationNumberViewModel, so a
 * component requests the view model by calling get on this class.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
public class
    EntrepreneurIdentificationNumberDialogControllerModule_EntrepreneurIdentificationNumberViewModelFactory :
    Factory<EntrepreneurIdentificationNumberViewModel> {
  // No provision backs this factory, so every request fails.
  override fun get(): EntrepreneurIdentificationNumberViewModel =
      throw NullPointerException()

  // An empty companion that keeps no shared INSTANCE field for callers to reuse.
  public companion object
}
